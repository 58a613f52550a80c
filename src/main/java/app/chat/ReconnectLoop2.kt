/*
 * Sets the session's fast mode through SessionValidator, stores the returned session only if the
 * epoch still equals sequence, and then clears the updating flag.
 */
package app.chat

class ReconnectLoop2(private val manager: ConsultationViewModel, private val sequence: Long, private val retry: Boolean) {

    suspend operator fun invoke() {
        try {
            try {
                val session = manager.requestWithFallback(false, SessionValidator(manager, retry))
                if (sequence ==
                    manager.sessionEpoch) {
                    manager.conversationStore.applyChange(ThreadStateLambda(sequence, manager, session))
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so it propagates rather than being reported as an
                // error; any other exception goes to reportError.
                if (e is kotlinx.coroutines.CancellationException) throw e
                manager.reportError(e)
            }
        } finally {
            // The fast-mode change ends on every exit path, including errors and cancellation.
            manager.conversationStore.applyChange { it.copy(isUpdatingFastMode = false) }
        }
    }

}
