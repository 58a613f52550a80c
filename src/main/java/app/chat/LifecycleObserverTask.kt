/*
 * Runs ClearPendingMarkerContinuation each time the owner's lifecycle reaches RESUMED;
 * repeatOnLifecycle cancels that run when the lifecycle drops below RESUMED and starts a new one
 * on the next resume.
 */
package app.chat

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleObserverTask(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val manager: ConsultationViewModel,
    private val sessionState: LatestMarkerStore,
    private val uiState: ThreadViewDto,
    private val events: TaskReadMarker
) {
    suspend operator fun invoke() {
        // invoke does not return until the lifecycle is destroyed or the calling coroutine is
        // cancelled.
        owner.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
            // The Java coroutine body is a suspend (CoroutineScope) -> Unit.
            @Suppress("UNCHECKED_CAST")
            (ClearPendingMarkerContinuation(
                manager,
                sessionState,
                uiState,
                events,
                null
            ) as suspend (CoroutineScope) -> Unit).invoke(this)
        }
    }
}
