package app.chat

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Copies picked files into the composer's attachment folder and adds them to the composer, if the
 * conversation is still the one they were picked in (attachmentOpenJob); failures are shown.
 */
class AttachmentImport(
    private val viewModel: ConsultationViewModel,
    private val state: ChatUiState,
    private val uris: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            attachmentOpenJob(viewModel, state, uris)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        }
    }
}
