package app.chat

import app.control.WorkerController

internal suspend fun workerStopJob(controller: WorkerController) {
    // Suspends until the controller's start call returns.
    controller.start()
}
