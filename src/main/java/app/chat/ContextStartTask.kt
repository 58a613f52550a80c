/*
 * Applies a settings change through ContextQueryTask and stores the returned session, unless the
 * session epoch moved on while the request ran.
 */
package app.chat

class ContextStartTask(private val manager: ConsultationViewModel, private val appId: String?, private val key: String, private val sequence: Long) {

    suspend operator fun invoke() {
        val session = try {
            manager.requestWithFallback(false) { ContextQueryTask(manager, appId, key)(it) }
        } catch (e: Throwable) {
            // On failure the error is reported and the store is left unchanged.
            manager.reportError(e)
            return
        }
        // A stale sequence means the reply is dropped.
        if (sequence ==
            manager.sessionEpoch) {
            manager.conversationStore.applyChange(ThreadStateLambda(sequence, manager, session))
        }
    }
}
