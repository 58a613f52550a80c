/*
 * Loads the goal of a target and then runs one /goal action on it. ThreadActionHandler only passes
 * its fields to handleGoalAction. Resume and pause are dispatched at once. Clear, and replacing a
 * goal that is not complete, only record a confirmation on the state. Edit opens the editor, and
 * any other text creates a new goal. Failures other than cancellation become an error on the
 * state, but only while the same target is still shown.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CancellationException

/**
 * A /goal command of the goal panel, run in the controller's scope.
 */
class ThreadActionHandler(
    private val target: GoalTarget,
    private val controller: ThreadActionController,
    private val state: ThreadActionState,
    private val action: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.handleGoalAction(target, state, action)
    }
}

internal suspend fun ThreadActionController.handleGoalAction(
    target: GoalTarget,
    state: ThreadActionState,
    action: String,
) {
    try {
        // A target without a thread has no goal yet.
        val goal = target.goalId?.let { threadId ->
            repository.getThreadGoal(target.url, threadId, target.scope)
        } ?: GoalStateDto(target.scope)
        val current = goal.goal
        // Ignore the result if the state, target or scope changed while loading.
        if (
            currentState() !== state ||
            target != source.invoke() ||
            goal.scope != target.scope
        ) return
        // Busy is cleared and the goal is stored before the action is chosen, so even an early
        // return below leaves the loaded goal visible.
        val loaded = state.copy(goal = goal, busy = false)
        setState(loaded)
        when (action) {
            "resume", "pause", "clear" -> {
                if (current == null) {
                    setState(loaded.copy(error = "설정된 목표가 없습니다."))
                    return
                }
                if (action == "clear") {
                    setState(loaded.copy(confirmation = "clear"))
                    return
                }
                dispatchAction(action, goal, null)
            }
            "edit" -> {
                // A failed require throws IllegalArgumentException, and the catch below turns its
                // message into the state's error.
                require(current != null) { "설정된 목표가 없습니다." }
                beginEdit(goal)
            }
            "" -> Unit
            else -> {
                // Other text is the new goal's text. For example, "write tests" with an active
                // goal asks to confirm a replace, while with no goal or a complete goal it is
                // created directly.
                if (current != null && current.status != "complete") {
                    setState(loaded.copy(confirmation = "replace", pendingAction = action))
                } else {
                    dispatchAction("create", goal, action)
                }
            }
        }
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        // The state is reread here because the panel may have moved to another target.
        if (target == source.invoke() && currentState()?.target == target) {
            setState(currentState()?.copy(busy = false, error = cause.localizedMessage))
        }
    }
}
