package app.chat

import androidx.compose.runtime.MutableState
import app.shared.setFlag
import kotlinx.coroutines.CancellationException

/** The compact action of the control dialog: compacts the thread, then [onLoaded] closes the dialog. */
internal suspend fun compactThreadJob(
    service: ConsultationViewModel,
    threadId: String?,
    onLoaded: () -> Unit,
    errorState: MutableState<String?>,
    busyState: MutableState<Boolean>,
) {
    try {
        // A null threadId throws here and is reported through errorState like any load failure.
        service.compactThread(requireNotNull(threadId))
        onLoaded()
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the caller instead of becoming an error message.
        throw e
    } catch (e: Exception) {
        errorState.value = e.localizedMessage
    } finally {
        // Runs on success, failure and cancellation, so busy is always cleared.
        setFlag(busyState, false)
    }
}
