package app.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val repository: ConsultationViewModel,
    private val uiState: MutableState<ChatUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Started each time the lifecycle reaches STARTED and cancelled when it drops below it.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, UiStateCollector(repository, uiState))
    }
}
