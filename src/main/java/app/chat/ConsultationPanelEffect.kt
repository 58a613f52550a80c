package app.chat

import kotlinx.coroutines.CoroutineScope

/** Runs when the sheet's visibility changes: a shown sheet loads its consultations and MCP status. */
class ConsultationPanelEffect(
    private val panel: ConsultationPanel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (panel.visible.value == true) {
            panel.loadConsultations(true)
        }
    }
}
