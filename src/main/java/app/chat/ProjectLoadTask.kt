package app.chat

class ProjectLoadTask(
    private val viewModel: ConsultationViewModel,
    private val server: String,
    private val taskId: String,
    private val requestId: Long,
    private val preset: TrackedTask?,
) {
    suspend fun run() {
        try {
            val started = viewModel.api.openTask(
                viewModel.conversationStore.getState().serverUrl,
                server,
                taskId,
            )
            // Results of a superseded request are dropped.
            if (viewModel.sessionEpoch != requestId) return
            viewModel.resumeTarget = GoalSession(started.thread, started.session)
            // Kept only when the preset is for the thread just opened under the same
            // account. Otherwise activeTask becomes null.
            viewModel.activeTask = preset?.takeIf {
                it.threadId == started.thread && it.account == started.session.activeCodexHomeProfileId
            }
            viewModel.threadCache.clear()
            // The task's session and thread become the shown ones.
            viewModel.conversationStore.applyChange {
                it.copy(session = started.session, selectedThreadId = started.thread, currentThread = null, isLoading = false, threadListStatus = LoadState.Ready)
            }
            viewModel.setTaskPanelVisible(false)
            viewModel.openThread(started.thread)
            viewModel.connectSocket()
            viewModel.requestRefresh(true)
        } catch (error: Exception) {
            // A superseded request's failure is also ignored, so it cannot clear state belonging
            // to the newer request.
            if (viewModel.sessionEpoch != requestId) return
            viewModel.conversationStore.applyChange { it.copy(isLoading = false, threadListStatus = LoadState.Failed) }
            viewModel.taskMessage.value = error.localizedMessage
            viewModel.reportError(error)
            // The connection that the open closed is made again.
            viewModel.refresh()
        }
    }
}
