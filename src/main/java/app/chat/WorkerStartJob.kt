package app.chat

import androidx.compose.material3.DrawerState

/**
 * Suspends until the drawer's open call returns.
 */
internal suspend fun workerStartJob(controller: DrawerState) {
    controller.open()
}
