package app.chat

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * StartSyncAction's job: loads the consultations page after the ones shown (the state's list and
 * the pages loaded before) and appends it; an empty page hides the button, a failure becomes the
 * panel's error; running is cleared at the end.
 */
class StartSyncTask(
    private val load: suspend (Int) -> List<ConsultationDto>,
    private val state: ConsultationState,
    private val morePages: MutableState<List<ConsultationDto>>,
    private val hasMore: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val running: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val page = load(state.consultations.size + morePages.value.size)
            hasMore.value = page.isNotEmpty()
            morePages.value = morePages.value + page
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Could not load the consultations."
        } finally {
            running.value = false
        }
    }
}
