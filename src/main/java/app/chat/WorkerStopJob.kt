package app.chat

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal suspend fun workerStopJob(controller: DrawerState) {
    // Suspends until the drawer's close call returns.
    controller.close()
}

/** The job that closes the drawer (ui.ActionContinuation label 3, after a new thread is sent). */
class WorkerStopJob(
    private val controller: DrawerState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = workerStopJob(controller)
}
