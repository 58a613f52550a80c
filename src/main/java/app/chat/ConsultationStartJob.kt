package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a consultation from the typed question and the chosen request type; on success the
 * question is cleared and the list reloaded, on failure the error is shown in the panel.
 */
class ConsultationStartJob(
    private val panel: ConsultationPanel,
    private val question: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        panel.setDraft(panel.getDraft().copy(isCreating = true, errorMessage = null))
        val viewModel = panel.viewModel
        try {
            viewModel.askConsultation(question, panel.requestType.value as String)
            panel.question.value = ""
            val consultations = viewModel.getConsultations(0)
            panel.setDraft(panel.getDraft().copy(isCreating = false, consultations = consultations))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            panel.setDraft(panel.getDraft().copy(isCreating = false, errorMessage = e.message ?: "Could not create the consultation."))
        }
    }
}
