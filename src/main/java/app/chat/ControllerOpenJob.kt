package app.chat

import androidx.compose.material3.DrawerState

internal suspend fun controllerOpenJob(controller: DrawerState) {
    // Suspends until the drawer's transition to Open returns.
    controller.open()
}
