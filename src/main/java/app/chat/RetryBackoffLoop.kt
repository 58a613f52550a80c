package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The thread socket failed or is closing: it is opened again after a back-off that doubles with
 * each failure in a row (1 s, 2 s, 4 s ... up to 30 s; opening resets the count), and the thread
 * list and open thread are read again for what the socket missed. A socket of an older epoch
 * (closed or replaced by the view model) is not reopened.
 */
class RetryBackoffLoop(private val socketEpoch: Long, private val viewModel: ConsultationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (socketEpoch != viewModel.socketEpoch) {
            return
        }
        viewModel.socket = null
        val attempt = viewModel.retryCount
        viewModel.retryCount = attempt + 1
        delay(minOf(30_000L, 1_000L shl minOf(attempt, 5)))
        if (socketEpoch != viewModel.socketEpoch || viewModel.socket != null) {
            return
        }
        viewModel.connectSocket()
        viewModel.requestRefresh(true)
    }
}
