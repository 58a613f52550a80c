package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the session again for its account quotas. The result applies only while the session
 * epoch is the one the refresh started under.
 */
class UsageRefresh(private val epoch: Long, private val viewModel: ConsultationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conversationStore.applyChange { it.copy(isRefreshingAccountQuotas = true) }
        try {
            val session = viewModel.requestWithFallback(false) { url ->
                viewModel.api.getJson(url, "/api/session", SessionDto.serializer(), viewModel.api.eventClient)
            }
            // Replaces the session and ends the refresh (when the epoch still matches).
            viewModel.conversationStore.applyChange(ThreadStateLambda(epoch, viewModel, session))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (epoch == viewModel.sessionEpoch) {
                viewModel.reportError(error)
            }
        } finally {
            viewModel.conversationStore.applyChange { it.copy(isRefreshingAccountQuotas = false) }
        }
    }
}
