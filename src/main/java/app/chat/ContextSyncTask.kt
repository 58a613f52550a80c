/*
 * Archives a thread, then removes it from the store, refreshes, and opens another thread if one
 * exists.
 */
package app.chat

class ContextSyncTask(
    private val manager: ConsultationViewModel,
    private val contextId: String
) {
    suspend operator fun invoke() {
        try {
            manager.requestWithFallback(false, ArchiveThread(manager, contextId))
        } catch (e: Throwable) {
            manager.reportError(e)
            // A failed archive leaves the store and the current thread unchanged.
            return
        }

        // The first listed thread other than contextId becomes the next one; when no other thread
        // exists, nextThreadId is null and no thread is opened.
        val threads = manager.conversationStore.getState().threads as List<ThreadSummaryDto>
        // Pick another thread to switch to once this one is gone
        val nextThreadId: String? = threads.find { it.threadId != contextId }?.threadId
        manager.conversationStore.applyChange(
            StateTransform(2, contextId, nextThreadId)
        )
        manager.refresh()
        if (nextThreadId != null) {
            manager.openThread(nextThreadId)
        }
    }
}
