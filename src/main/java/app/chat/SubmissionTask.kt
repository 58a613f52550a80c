package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a saved submission and applies the server's receipt. A rejected submission stays saved
 * (with its receipt) so the user can recover it, and the server's reason is shown.
 */
class SubmissionTask(
    private val viewModel: ConsultationViewModel,
    private val state: ChatUiState,
    private val submission: SavedSubmission,
    private val files: List<UploadAttachment>,
    private val epoch: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // sendMessage asks the server how the request ended when the call itself fails.
            val receipt = viewModel.api.sendMessage(state.serverUrl, submission, files)
            viewModel.applySubmissionStatus(submission, receipt, epoch)
            if (receipt.status == "rejected") {
                viewModel.reportError(IllegalStateException(receipt.detail ?: "\uc11c\ubc84\uac00 \uba54\uc2dc\uc9c0\ub97c \uac70\ubd80\ud588\uc2b5\ub2c8\ub2e4."))
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        } finally {
            viewModel.inFlightSubmissions.remove(submission.id)
            if (viewModel.activeSubmissionId == submission.id) {
                viewModel.activeSubmissionId = null
            }
            viewModel.conversationStore.applyChange(UiStateReducer.Transition4)
        }
    }
}
