package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the consultation panel: page 0 of the consultations and the external MCP status. With
 * showLoading the draft is marked loading while the requests run.
 */
class HubRefreshJob(
    private val panel: ConsultationPanel,
    private val showLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoading) {
            panel.setDraft(panel.getDraft().copy(isLoading = true, errorMessage = null))
        }
        val viewModel = panel.viewModel
        try {
            val consultations = viewModel.getConsultations(0)
            val status = viewModel.requestWithFallback(true) { McpStatusFetcher(viewModel)(it) } as ConsultationMcpStatusDto
            panel.setDraft(panel.getDraft().copy(isLoading = false, consultations = consultations, mcpStatus = status, errorMessage = null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            panel.setDraft(panel.getDraft().copy(isLoading = false, errorMessage = e.message ?: "Could not load the consultations."))
        }
    }
}
