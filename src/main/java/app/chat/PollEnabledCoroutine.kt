package app.chat

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * RecordingPanel's effect, run again whenever the live text or the expanded flag changes: while
 * the live text is shown it is scrolled to its end, so the newest words stay in view.
 */
class PollEnabledCoroutine(
    private val scrollState: ScrollState,
    private val expandedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (expandedState.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
