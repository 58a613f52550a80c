package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Grants or revokes one external MCP access (project or account), then reloads the MCP status. */
class AccessChangeJob(
    private val panel: ConsultationPanel,
    private val change: HubAccessChange,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = panel.viewModel
        try {
            viewModel.requestWithFallback(false) { ContextRequestTask(viewModel, change)(it) }
            HubRefreshJob(panel, false, null)(scope)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            panel.setDraft(panel.getDraft().copy(errorMessage = e.message ?: "Could not change the access."))
        }
    }
}
