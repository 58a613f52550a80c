package app.chat

internal class ThreadInterruptAction(private val repo: ConversationViewModel, private val threadId: String) {
    suspend operator fun invoke() {
        // On success the composer is reset to READY and the thread reopened.
        runCatching { repo.requestWithFallback(false) { ThreadInterruptRequest(repo, threadId).run { invoke(it) } } }
            .onSuccess { repo.conversationStore.markComposerReady(ComposerState.READY); repo.openThread(threadId) }
            .onFailure(repo::reportError)
    }
}
