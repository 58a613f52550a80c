/*
 * Archives or deletes one consultation, chosen by the delete flag, and then reloads the first
 * consultation page into the panel's draft. changingConsultationId marks the consultation being
 * changed while the requests run. It is cleared after success or after any non-cancellation
 * failure, and a failure also records an error message.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ConsultationArchiveAction(
    private val store: ConsultationPanel,
    private val input: ConsultationDto,
    private val delete: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override
    suspend fun invoke(scope: CoroutineScope): Unit = run {
        store.setDraft(
            store.getDraft().copy(
                changingConsultationId = input.consultationId,
                errorMessage = null,
            )
        )
        val viewModel = store.viewModel
        try {
            when {
                // The change request is awaited before the reload, so the list is fetched only
                // after the change request returns without throwing.
                delete -> viewModel.requestWithFallback(false, ConsultationDelete(viewModel, input.consultationId))
                else -> viewModel.requestWithFallback(false, ArchiveConsultationRequest(viewModel, input.consultationId))
            }
            val consultations = store.viewModel.requestWithFallback(true) { ConsultationPageFetcher(store.viewModel, 0)(it) }
            store.setDraft(
                store.getDraft().copy(
                    consultations = consultations,
                    changingConsultationId = null,
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The fallback text depends on the delete flag and is used only when the exception
            // carries no message.
            store.setDraft(
                store.getDraft().copy(
                    changingConsultationId = null,
                    errorMessage = e.message
                        ?: if (delete) {
                            "Could not delete the consultation."
                        } else {
                            "Could not archive the consultation."
                        },
                )
            )
        }
    }

}
