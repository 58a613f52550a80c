/*
 * Sends one advice item for a consultation, then reloads the first consultation page into the
 * panel's draft. sendingAdviceId marks the advice in flight and is cleared after success or any
 * non-cancellation failure, and a failure also records an error message.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AdviceSender(
    private val store: ConsultationPanel,
    private val adviceId: String,
    private val consultationId: String,
) : suspend (CoroutineScope) -> Unit {

    override
    suspend operator
    fun invoke(scope: CoroutineScope) {
        // Marks this advice as sending and clears any earlier error.
        store.setDraft(store.getDraft().copy(sendingAdviceId = adviceId, errorMessage = null))

        try {
            val viewModel = store.viewModel
            viewModel.requestWithFallback(
                    false,
                    SendAdviceRequest(viewModel, consultationId, adviceId, viewModel.sessionEpoch)
            )
            val consultations = store.viewModel.requestWithFallback(true) { ConsultationPageFetcher(store.viewModel, 0)(it) }
            // The draft is read again here instead of reused from before the requests, so changes
            // made while this coroutine was suspended are kept.
            store.setDraft(store.getDraft().copy(consultations = consultations, sendingAdviceId = null))
        } catch (e: Exception) {
            // Rethrown so cancellation propagates; this path leaves the draft as it is.
            if (e is CancellationException) throw e
            store.setDraft(store.getDraft().copy(sendingAdviceId = null, errorMessage = e.message ?: "Could not send the advice to Codex."))
        }
    }

}
