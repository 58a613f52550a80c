package app.chat

/**
 * The error shown to the user: the throwable's message, or its class name when it has none.
 */
class ErrorUpdate(private val error: Throwable) : (ChatUiState) -> ChatUiState {
    override fun invoke(state: ChatUiState): ChatUiState =
        state.copy(errorMessage = error.localizedMessage?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName)
}
