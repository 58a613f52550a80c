package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Copies every state the view model publishes into the screen's holder, until cancelled.
 */
class UiStateCollector(
    private val repository: ConsultationViewModel,
    private val uiState: MutableState<ChatUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.uiState.collect { uiState.value = it }
    }
}
