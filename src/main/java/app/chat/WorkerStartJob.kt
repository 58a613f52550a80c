package app.chat

import app.control.WorkerController

/**
 * Suspends until the controller's start call returns.
 */
internal suspend fun workerStartJob(controller: WorkerController) {
    controller.start()
}
