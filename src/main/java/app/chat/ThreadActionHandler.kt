package app.chat

import kotlinx.coroutines.CancellationException

internal suspend fun ThreadActionController.handleGoalAction(
    target: GoalTarget,
    state: GoalActionState,
    action: String,
) {
    try {
        val goal = target.threadId?.let { threadId ->
            repository.getThreadGoal(target.url, threadId, target.scope)
        } ?: GoalState(target.scope)
        // The goal is taken before the staleness check; actions below use this snapshot.
        val current = goal.goal
        // Ignore the result if the state, target or scope changed while loading.
        if (
            currentState() !== state ||
            target != source.latest() ||
            goal.scope != target.scope
        ) return
        // Busy is cleared once the goal is loaded, before any action runs.
        val loaded = state.copy(goal = goal, busy = false)
        setState(loaded)
        when (action) {
            "resume", "pause", "clear" -> {
                if (current == null) {
                    setState(loaded.copy(error = "설정된 목표가 없습니다."))
                    return
                }
                // Clearing needs confirmation first, so it is not dispatched here.
                if (action == "clear") {
                    setState(loaded.copy(confirmation = "clear"))
                    return
                }
                dispatchAction(action, goal, null)
            }
            "edit" -> {
                // The thrown IllegalArgumentException is caught below and shown as the error.
                require(current != null) { "설정된 목표가 없습니다." }
                editGoal(goal)
            }
            "" -> Unit
            else -> {
                // Any other action is new goal text; an unfinished goal needs a replace
                // confirmation, with the text kept as pendingAction.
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
        // The error is shown only if this target is still the latest and the current state belongs
        // to it.
        if (target == source.latest() && currentState()?.target == target) {
            setState(currentState()?.copy(busy = false, error = cause.localizedMessage))
        }
    }
}
