package app.chat

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

/**
 * The control dialog's status lookup: for the STATUS kind, reads the open thread's status into
 * the dialog's details, or the failure into its notice.
 */
internal class ThreadLookup(
  private val mode: ThreadType,
  private val threadId: String?,
  private val host: ConsultationViewModel,
  private val threadResult2: MutableState<CodexStatusDto?>,
  private val errorState: MutableState<String?>,
) {
  suspend operator fun invoke() {
    // Only the status kind is looked up, and a null id also leaves both states untouched.
    if (mode != ThreadType.STATUS) return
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
