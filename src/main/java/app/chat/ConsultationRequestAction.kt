package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The consultation list's "more" button: reads the page after the rows already shown (the
 * dialog's list plus the pages read here) and appends it; an empty page hides the button. busy
 * disables the button while the page is read; a failure goes to the error line.
 */
class ConsultationRequestAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val fetchPage: suspend (Int) -> List<ConsultationDto>,
    private val state: ConsultationState,
    private val morePages: MutableState<List<ConsultationDto>>,
    private val hasMore: MutableState<Boolean>,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (busy.value) return
        busy.value = true
        scope.launch {
            try {
                val page = fetchPage(state.consultations.size + morePages.value.size)
                morePages.value = morePages.value + page
                hasMore.value = page.isNotEmpty()
            } catch (e: Exception) {
                error.value = e.message ?: "Could not load the consultations."
            } finally {
                busy.value = false
            }
        }
    }
}
