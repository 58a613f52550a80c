package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a goal action (create, pause, resume, clear, replace) for the goal panel's target. A
 * target without a thread first gets one (the controller's effect starts an empty thread). The
 * result is shown only if the target and the panel are still the ones the action started from.
 */
class LoginStateUpdater(
    private val store: ThreadActionState,
    private val request: GoalStateDto,
    private val service: ThreadActionController,
    private val expected: ThreadActionState,
    private val action: String,
    private val objective: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Declared before try so the catch sees the id-bearing target.
        var selectedTarget = store.target
        try {
            check(request.writable) { "목표를 변경하려면 이 대화의 계정을 선택해 주세요." }
            @Suppress("UNCHECKED_CAST")
            val startThread = service.effect as suspend (GoalTarget) -> String
            val goalId = selectedTarget.goalId ?: startThread(selectedTarget)
            selectedTarget = GoalTarget.withId(selectedTarget, goalId)
            // Bail out if target or state changed while the id resolved.
            if (selectedTarget != service.source.invoke() || service.currentState() != expected) return
            val updated = service.repository.setThreadGoal(
                selectedTarget.url,
                goalId,
                GoalChangeDto(
                    selectedTarget.scope,
                    action,
                    objective,
                    request.goal?.let { it.nativeObjective ?: it.objective },
                ),
            )
            // Rechecked after the network call so a stale result does not overwrite newer state.
            if (selectedTarget != service.source.invoke() || service.currentState() != expected) return
            service.setState(ThreadActionState(selectedTarget, goal = updated))
            service.callback.invoke(goalId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Errors are shown only if nothing changed meanwhile.
            if (service.currentState() == expected && selectedTarget == service.source.invoke()) {
                service.setState(store.copy(target = selectedTarget, busy = false, error = error.localizedMessage))
            }
        }
    }
}
