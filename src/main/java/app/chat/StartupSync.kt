package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The view model's session poll, started with it and again each time the app comes to the
 * foreground (the lifecycle observer cancels it in the background): every 30 s the session is
 * read again, so the account, quota and model settings shown stay current.
 */
class StartupSync(private val viewModel: ConsultationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(30_000L)
            val epoch = viewModel.sessionEpoch
            try {
                val session = viewModel.requestWithFallback(false) { url ->
                    viewModel.api.getJson(url, "/api/session", SessionDto.serializer(), viewModel.api.eventClient)
                }
                // Applied only while the session epoch is the one the read started under.
                viewModel.conversationStore.applyChange(ThreadStateLambda(epoch, viewModel, session))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // A missed poll is tried again on the next round; the refresh path reports
                // connection errors.
            }
        }
    }
}
