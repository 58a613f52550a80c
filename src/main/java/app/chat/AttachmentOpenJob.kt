package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun attachmentOpenJob(
    repo: ConsultationViewModel,
    target: ChatUiState,
    attachments: List<PickedAttachment>,
) {
    // Resolution runs on the IO dispatcher, and the state below is read only after it finishes.
    val resolved = withContext(Dispatchers.IO) { resolveAttachments(attachments, repo) }
    val latest = repo.conversationStore.current()
    // If the thread or connection changed meanwhile, the resolved files are deleted and no preview
    // opens.
    if (latest.threadId != target.threadId || latest.connection.key != target.connection.key) {
        resolved.mapNotNull { repo.attachmentStore.resolve(it) }.forEach { it.file.delete() }
        return
    }
    // An empty result is reported as an error.
    if (resolved.isEmpty()) {
        repo.reportError(IllegalStateException("The selected attachment could not be opened."))
        return
    }
    repo.conversationStore.publish(CodexUpdate.OpenPreviewTimeline(resolved))
}
