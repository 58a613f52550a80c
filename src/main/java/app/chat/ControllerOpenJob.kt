package app.chat

import app.control.ControllerState
import app.control.WorkerController

internal suspend fun controllerOpenJob(controller: WorkerController) {
    // Suspends until the controller's transition to Open returns.
    controller.transition(ControllerState.Open)
}
