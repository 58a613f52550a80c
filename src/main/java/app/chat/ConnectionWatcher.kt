package app.chat

import kotlinx.coroutines.CoroutineScope

class ConnectionWatcher(
    private val repository: ConversationViewModel,
    private val token: String,
    private val connectionStamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { repository.requestWithFallback(write = false, operation = LaptopRequest(repository, token)) }
            .onSuccess { snapshot ->
                // Applied only while the session epoch is still the one this watcher started with.
                if (connectionStamp == repository.sessionEpoch) {
                    repository.conversationStore.update(SnapshotUpdate(1, snapshot, token))
                }
            }
            .onFailure { repository.reportError(it) }
    }
}
