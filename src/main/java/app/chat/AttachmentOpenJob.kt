/*
 * Copies the picked URIs into attachments on the IO dispatcher, then rereads the conversation
 * state and commits them only if its cache key still matches the target. The empty check follows
 * the key check, so an empty result under a changed state is dropped silently.
 */
package app.chat

import android.net.Uri
import app.core2.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun attachmentOpenJob(
    repo: ConsultationViewModel,
    target: ChatUiState,
    attachments: List<Uri>,
) {
    @Suppress("UNCHECKED_CAST")
    val copy = AttachmentResolver(attachments, repo, null) as suspend CoroutineScope.() -> List<PickedAttachment>
    val resolved = withContext(Dispatchers.IO, copy)
    val latest = repo.conversationStore.getState()
    // If the thread or connection changed meanwhile, the resolved files are deleted and nothing
    // is attached.
    if (StateHolder.buildCacheKey(latest) != StateHolder.buildCacheKey(target)) {
        resolved.mapNotNull { repo.attachmentStore.resolveAttachment(it) }.forEach { it.file.delete() }
        return
    }
    if (resolved.isEmpty()) {
        repo.reportError(IllegalStateException("The selected attachment could not be opened."))
        return
    }
    // Appends to the latest attachments, so ones already attached are kept.
    repo.conversationStore.applyChange { it.copy(attachments = it.attachments + resolved) }
}
