package app.chat

import java.util.concurrent.CancellationException

private class LoginStateUpdater(
    private val store: GoalState,
    private val request: GoalStateDto,
    private val service: ThreadActionController,
    private val expected: GoalState,
    private val threadId: String,
    private val title: String,
) {
    suspend operator fun invoke() {
        // Declared before try so the catch sees the id-bearing target.
        var selectedTarget = store.target
        try {
            check(request.writable) { "목표를 변경하려면 이 대화의 계정을 선택해 주세요." }
            val goalId = selectedTarget.goalId ?: service.effect(selectedTarget)
            selectedTarget = selectedTarget.withId(goalId)
            // Bail out if target or state changed while the id resolved.
            if (selectedTarget != service.source.value || service.currentState() != expected) return
            val updated = service.repository.setThreadGoal(
                selectedTarget.url,
                goalId,
                GoalChangeDto(
                    selectedTarget.scope,
                    threadId,
                    title,
                    request.goal?.let { it.nativeObjective ?: it.objective },
                ),
            )
            // Rechecked after the network call so a stale result does not overwrite newer state.
            if (selectedTarget != service.source.value || service.currentState() != expected) return
            service.setState(GoalState(selectedTarget, goal = updated))
            service.callback.onGoalUpdated(goalId)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Errors are shown only if nothing changed meanwhile.
            if (service.currentState() == expected && selectedTarget == service.source.value) {
                service.setState(store.copy(target = selectedTarget, loading = false, error = error.localizedMessage))
            }
        }
    }
}
