package app.chat

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

private class ThreadLookup(
  private val mode: ThreadMode,
  private val threadId: String?,
  private val host: ConsultationViewModel,
  private val threadResult2: MutableState<CodexStatusDto?>,
  private val errorState: MutableState<String?>,
) {
  suspend operator fun invoke() {
    // Only local threads are looked up, and a null id also leaves both states untouched.
    if (mode != ThreadMode.LOCAL) return
    val id = threadId ?: return
    try {
      threadResult2.value = host.fetchThreadStatus(id)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      errorState.value = error.localizedMessage ?: "스레드 조회 실패"
    }
  }
}
