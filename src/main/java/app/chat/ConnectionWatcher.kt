package app.chat

import kotlinx.coroutines.CoroutineScope

class ConnectionWatcher(
    private val repository: ConsultationViewModel,
    private val token: String,
    private val connectionStamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { repository.requestWithFallback(false, LaptopRequest(repository, token)) }
            .onSuccess { snapshot ->
                // Applied only while the session epoch is still the one this watcher started with.
                repository.conversationStore.applyChange(ThreadStateLambda(connectionStamp, repository, snapshot))
            }
            .onFailure { repository.reportError(it) }
    }
}
