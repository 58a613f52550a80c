package app.chat

import kotlinx.coroutines.CoroutineScope

/**
 * The connect attempt that TerminalWebView.scheduleReconnect launches, numbered by the view's
 * connection generation at launch: postRetryJob waits out the backoff and opens the socket.
 */
class ReconnectTask(private val owner: TerminalWebView, private val generation: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        postRetryJob(owner, generation)
    }
}
