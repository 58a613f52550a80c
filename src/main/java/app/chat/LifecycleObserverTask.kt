package app.chat

import androidx.lifecycle.repeatOnLifecycle

class LifecycleObserverTask(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val manager: ConsultationViewModel,
    private val sessionState: LatestMarkerStore,
    private val uiState: MessageGroup,
    private val events: TaskReadMarker
) {
    suspend operator fun invoke() {
        // The block runs each time the owner reaches RESUMED and is cancelled when it drops below
        // that state.
        owner.lifecycle.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
            ClearPendingMarkerContinuation(
                manager,
                sessionState,
                uiState,
                events
            ).invoke()
        }
    }
}
