package app.chat

import androidx.compose.material3.DrawerState

internal suspend fun workerStopJob(controller: DrawerState) {
    // Suspends until the drawer's close call returns.
    controller.close()
}
