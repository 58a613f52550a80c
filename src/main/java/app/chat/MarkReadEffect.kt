package app.chat

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The open thread's read-marker effect (ChatScreenContent's LaunchedEffect keyed on the owner and
 * the marker): while the screen is resumed, LifecycleObserverTask clears the thread's pending
 * marker. [completion] is the coroutine plumbing the Java caller passes (null).
 */
class MarkReadEffect(
    private val owner: LifecycleOwner,
    private val viewModel: ConsultationViewModel,
    private val store: LatestMarkerStore,
    private val thread: ThreadViewDto,
    private val marker: TaskReadMarker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LifecycleObserverTask(owner, viewModel, store, thread, marker)()
    }
}
