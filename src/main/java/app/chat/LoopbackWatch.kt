package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * While the server is reached through the loopback address (USB), its session is read every
 * 5 s; when it stops answering (the cable is out), the view model refreshes, which looks for the
 * server on its other addresses.
 */
class LoopbackWatch(private val viewModel: ConsultationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (viewModel.conversationStore.getState().connectionMode == ConsultationViewModel.CONNECTION_LOOPBACK) {
            delay(5_000L)
            val url = viewModel.conversationStore.getState().serverUrl
            val answered = runCatching {
                viewModel.api.getJson(url, "/api/session", SessionDto.serializer(), viewModel.api.fastClient)
            }.onFailure { if (it is CancellationException) throw it }.isSuccess
            if (!answered && viewModel.socketEnabled) {
                viewModel.refresh()
                return
            }
        }
    }
}
