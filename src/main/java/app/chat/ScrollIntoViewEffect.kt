package app.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

/** Brings the connection panel's anchor (the spacer above its status section) into view when the advanced section opens. */
@OptIn(ExperimentalFoundationApi::class)
class ScrollIntoViewEffect(private val requester: BringIntoViewRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester.bringIntoView()
    }
}
