package app.chat

class ConnectionRecoveryTask(
    private val generation: Long,
    private val manager: ConsultationViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        val session = try {
            // The collaboration mode ("default" or "plan") is set on the session.
            manager.requestWithFallback(false) { url -> manager.api.patchSessionSettings(url, collaborationMode = key) }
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
            manager.conversationStore.applyChange(ThreadStateLambda(generation, manager, session))
        }
    }
}
