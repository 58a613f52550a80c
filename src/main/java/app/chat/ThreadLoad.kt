package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * ConsultationViewModel.openThread's work: fetches the thread. Failures of a superseded request
 * are not shown.
 */
class ThreadLoad(
    private val viewModel: ConsultationViewModel,
    private val url: String,
    private val threadId: String,
    private val epoch: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.fetchThread(url, threadId, epoch)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (epoch == viewModel.requestEpoch) {
                viewModel.reportError(error)
            }
        }
    }
}
