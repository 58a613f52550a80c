package app.chat

class ReconnectLoop2(private val manager: ConsultationViewModel2, private val sequence: Long, private val retry: Boolean) {

    suspend operator fun invoke() {
        try {
            try {
                val session = manager.requestWithFallback(false, SessionValidator(manager, retry))
                if (sequence ==
                    manager.sessionEpoch) {
                    manager.conversationStore.applyChange(SessionChange(session, 1))
                }
            } catch (e: Exception) {
                // Cancellation is rethrown instead of being reported as an error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                manager.reportError(e)
            }
        } finally {
            // Presence is applied on every exit path, including errors and cancellation.
            manager.conversationStore.applyChange(Presence)
        }
    }

}
