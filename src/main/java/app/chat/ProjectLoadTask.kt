package app.chat

class ProjectLoadTask(
    private val viewModel: ConsultationViewModel2,
    private val appName: String,
    private val appVersion: String,
    private val requestId: Long,
    private val preset: TrackedTask?,
) {
    suspend fun run() {
        try {
            val started = viewModel.api.openTask(
                threadId = viewModel.conversationStore.snapshot().threadId,
                appName = appName,
                version = appVersion,
            )
            // Results of a superseded request are dropped.
            if (viewModel.sessionEpoch != requestId) return
            viewModel.resumeTarget = started
            // Kept only when the preset is for the thread just opened but under a different
            // account. Otherwise activeTask becomes null.
            viewModel.activeTask = preset?.takeIf {
                it.threadId == started.thread && it.account != started.session.account
            }
            viewModel.threadCache.clear()
            viewModel.conversationStore.record(Presence.Opened(started))
            viewModel.setTaskPanelVisible(false)
            viewModel.openThread(started.thread)
            viewModel.connectSocket()
            viewModel.requestRefresh(true)
        } catch (error: Exception) {
            // A superseded request's failure is also ignored, so it cannot clear state belonging
            // to the newer request.
            if (viewModel.sessionEpoch != requestId) return
            viewModel.conversationStore.record(Presence.Failed)
            viewModel.workspaceStatus.set(error.localizedMessage)
            viewModel.reportError(error)
            viewModel.clearState()
        }
    }

}
