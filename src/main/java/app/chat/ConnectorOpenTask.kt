package app.chat

import androidx.compose.material3.DrawerState

class ConnectorOpenTask(private val connector: DrawerState) {
    /**
     * Suspends until the drawer has opened.
     */
    suspend operator fun invoke() {
        connector.open()
    }
}
