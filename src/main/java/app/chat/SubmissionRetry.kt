package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a stored submission again under its own request id, so the server answers a request it
 * already took with that request's receipt.
 */
class SubmissionRetry(
    private val viewModel: ConsultationViewModel,
    private val state: ChatUiState,
    private val submission: SavedSubmission,
) : suspend (CoroutineScope) -> Unit {
    private val epoch = viewModel.sessionEpoch

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val files = (submission.attachments as List<PickedAttachment>).mapNotNull { viewModel.attachmentStore.resolveAttachment(it) }
            // A submission whose files are gone can't be sent again; it stays for the user.
            if (files.size != submission.attachments.size) {
                throw IllegalStateException("\ucca8\ubd80 \ud30c\uc77c\uc744 \ub2e4\uc2dc \uc120\ud0dd\ud574 \uc8fc\uc138\uc694.")
            }
            val receipt = viewModel.api.sendMessage(state.serverUrl, submission, files)
            viewModel.applySubmissionStatus(submission, receipt, epoch)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        } finally {
            viewModel.inFlightSubmissions.remove(submission.id)
        }
    }
}
