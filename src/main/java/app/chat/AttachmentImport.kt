package app.chat

import android.net.Uri
import app.core2.StateHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies picked files into the composer's attachment folder (AttachmentResolver) and adds them
 * to the composer, if the conversation is still the one they were picked in.
 */
class AttachmentImport(
    private val viewModel: ConsultationViewModel,
    private val state: ChatUiState,
    private val uris: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val copy = AttachmentResolver(uris, viewModel, null) as suspend CoroutineScope.() -> List<PickedAttachment>
            val picked = withContext(Dispatchers.IO, copy)
            val key = StateHolder.buildCacheKey(state)
            viewModel.conversationStore.applyChange {
                if (StateHolder.buildCacheKey(it) == key) it.copy(attachments = it.attachments + picked) else it
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.reportError(error)
        }
    }
}
