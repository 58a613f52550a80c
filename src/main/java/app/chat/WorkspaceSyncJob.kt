package app.chat

import java.io.IOException
import java.util.concurrent.CancellationException

class WorkspaceSyncJob(
  private val host: ConsultationViewModel,
  private val workspaceId: String,
  private val sessionId: String,
  private val forceSync: Boolean,
) {
  suspend operator fun invoke() {
    val syncNow = host.conversationStore
    // The panel shows the route as busy, with its earlier message cleared.
    syncNow.applyChange { it.copy(internetConnectionMessage = null, isRemoteAccessBusy = true) }
    try {
      try {
        val latest = host.api.fetchSession(workspaceId, sessionId)
        // A blank workspace path counts as a failure, so nothing is saved.
        if (latest.workspacePath.isNullOrBlank()) throw IOException("Missing workspace")
        host.saveRemoteAccess(workspaceId, sessionId, forceSync)
        // Success is applied before the refresh, which then reaches the laptop through the saved
        // route when the active address does not answer.
        syncNow.applyChange { it.copy(internetConnectionMessage = "등록된 주소에서 Auto Control 세션을 확인했습니다.") }
        host.refresh()
      } catch (error: CancellationException) {
        throw error
      } catch (error: Exception) {
        // HTTP 오류면 상태 코드를 메시지에 덧붙인다.
        val message = if (error is CodedIllegalStateException) " (HTTP ${error.code})" else ""
        host.conversationStore.applyChange(SyncErrorUpdate(message))
      }
    } finally {
      // Always applied, even on cancellation or error.
      syncNow.applyChange { it.copy(isRemoteAccessBusy = false) }
    }
  }
}
