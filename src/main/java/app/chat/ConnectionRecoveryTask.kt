package app.chat

class ConnectionRecoveryTask(
    private val generation: Long,
    private val manager: ConsultationViewModel2,
    private val key: String
) {
    suspend operator fun invoke() {
        val session = try {
            manager.requestWithFallback(false, FetchConsultation(manager, key))
        } catch (e: Throwable) {
            // Any Throwable is reported here, and the task ends without changing the conversation
            // store.
            manager.reportError(e)
            return
        }
        // Only apply the result if no newer session has started meanwhile
        if (generation ==
            manager.sessionEpoch
        ) {
            manager.conversationStore.applyChange(SessionChange(session, 0))
        }
    }
}
