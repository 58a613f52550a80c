package app.chat

import androidx.compose.runtime.MutableState

/**
 * The consultation sheet's "more" page: the page after the consultations already listed and the
 * pages already added, appended to [messages]; a full page (30) means more may follow.
 */
internal suspend fun MessagePageLoader(
    pageFetcher: suspend (before: Int) -> List<ConsultationDto>,
    thread: ConsultationState,
    messages: MutableState<List<ConsultationDto>>,
    hasMore: MutableState<Boolean>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    try {
        // The offset counts consultations plus messages already shown: 5 consultations and 30
        // messages fetch before 35.
        val before = thread.consultations.size + messages.value.size
        val page = pageFetcher(before)
        messages.value = messages.value + page
        // A full page of 30 means older messages may remain.
        hasMore.value = page.size == 30
    } catch (e: Exception) {
        errorState.value = e.message
    } finally {
        // Cleared even when the fetch fails, so another page can be requested.
        loadingState.value = false
    }
}
