/*
 * Sends a RetryHeartbeat update on each frame until the calling coroutine is cancelled.
 */
package app.chat

import androidx.compose.runtime.withFrameMillis
import app.shared.ConversationState

internal suspend fun retryLoopJob(dispatcher: ConversationState) {
    while (true) {
        withFrameMillis { dispatcher.handle(CodexUpdate.RetryHeartbeat) }
    }
}
