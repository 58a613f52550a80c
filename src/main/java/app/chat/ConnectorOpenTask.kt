package app.chat

import app.hub.compose.PanelState
import app.hub.compose.PanelValue

class ConnectorOpenTask(private val connector: PanelState) {
    /**
     * Suspends until the panel state's moveTo for Open returns.
     */
    suspend operator fun invoke() {
        connector.moveTo(PanelValue.Open)
    }
}
