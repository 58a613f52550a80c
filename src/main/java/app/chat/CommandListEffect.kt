package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The command list's scroll effect (CommandListContent): whenever the typed text or the selected
 * row changes, the selected row is scrolled into view.
 */
class CommandListEffect(
    private val listState: LazyListState,
    private val selected: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = selected.value
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }
}
