package app.chat

import java.io.IOException
import java.util.concurrent.CancellationException

private class WorkspaceSyncJob(
  private val host: ConsultationViewModel,
  private val workspaceId: String,
  private val sessionId: String,
  private val forceSync: Boolean,
) {
  suspend operator fun invoke() {
    val syncNow = host.conversationStore
    syncNow.applyChange(UiStateReducer.SyncStarted)
    try {
      try {
        val latest = host.api.fetchSession(workspaceId, sessionId)
        // A blank workspace path counts as a failure, so nothing is saved.
        if (latest.workspacePath.isNullOrBlank()) throw IOException("Missing workspace")
        host.saveRemoteAccess(workspaceId, sessionId, forceSync = forceSync)
        // Success is applied before the refresh, so a failed refresh still reaches the error
        // branch.
        syncNow.applyChange(UiStateReducer.SyncSucceeded)
        host.refreshWorkspace(workspaceId = workspaceId)
      } catch (error: CancellationException) {
        throw error
      } catch (error: Exception) {
        // HTTP 오류면 상태 코드를 메시지에 덧붙인다.
        val message = if (error is CodedIllegalStateException) " (HTTP ${error.code})" else ""
        host.conversationStore.applyChange(SyncErrorUpdate(message, 13))
      }
    } finally {
      // Always applied, even on cancellation or error.
      syncNow.applyChange(UiStateReducer.SyncFinished)
    }
  }
}
