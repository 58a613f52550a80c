package app.chat

class ContextStartTask(private val manager: ConsultationViewModel2, private val appId: String, private val key: String, private val sequence: Long) {

    suspend operator fun invoke() {
        val session = try {
            manager.requestWithFallback(false, ContextQueryTask(manager, appId, key))
        } catch (e: Throwable) {
            manager.reportError(e)
            return
        }
        // A result from an older sequence is dropped so it cannot overwrite a newer session.
        if (sequence ==
            manager.sessionEpoch) {
            manager.conversationStore.applyChange(ThreadSessionChange(0, session, key))
        }
    }
}
