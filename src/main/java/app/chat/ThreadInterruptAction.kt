package app.chat

internal class ThreadInterruptAction(private val repo: ConsultationViewModel, private val threadId: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // On success the composer is ready again (no send shown as running) and the thread reopened.
        runCatching { repo.requestWithFallback(false) { ThreadInterruptRequest(repo, threadId).run { invoke(it) } } }
            .onSuccess { repo.conversationStore.applyChange(UiStateReducer.Transition4); repo.openThread(threadId) }
            .onFailure(repo::reportError)
    }
}
