/*
 * Reopens the terminal socket after a backoff delay and stores the new session on the owner.
 * Non-cancellation failures go to onUnrecoverableFailure through owner.post.
 */
package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun postRetryJob(owner: TerminalWebView, threadId: Int) {
    val reconnectCount = owner.reconnectCount
    // Exponential backoff before reconnecting, capped at 8 seconds.
    val retryDelayMs = if (reconnectCount > 0) 1000L shl reconnectCount.coerceAtMost(3) else 0L
    if (retryDelayMs > 0) delay(retryDelayMs)
    try {
        owner.session = owner.openSocket(TerminalSocketListener(owner, threadId))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        owner.post {
            owner.onUnrecoverableFailure(
                error.message ?: error.javaClass.simpleName.ifBlank { "Terminal failed" }
            )
        }
    }
}
