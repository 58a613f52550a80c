package app.chat

/**
 * State changes of ConsultationViewModel's conversation and connection handling that
 * UiStateReducer does not hold (its transitions are used for the rest).
 */
object ChatLambdas {
    /**
     * The sent draft is cleared: the composer and its attachments empty, the phone's
     * alternatives dropped.
     */
    @JvmField
    val clearDraft: (ChatUiState) -> ChatUiState = {
        it.copy(composerField = androidx.compose.ui.text.input.TextFieldValue(), attachments = emptyList<Any>(), phoneChoices = emptyList<Any>())
    }

    /**
     * The thread's context was compacted on the server.
     */
    @JvmField
    val markCompacted: (ChatUiState) -> ChatUiState = {
        it.copy(lastInfoMessage = "\ub300\ud654 \ub9e5\ub77d\uc744 \uc555\ucd95\ud588\uc2b5\ub2c8\ub2e4.")
    }

    /**
     * Another account, scope or workspace: the old list, thread and selection no longer apply.
     */
    @JvmField
    val resetContext: (ChatUiState) -> ChatUiState = {
        it.copy(threads = emptyList<Any>(), currentThread = null, failedThreadId = null, selectedThreadId = null, threadListStatus = LoadState.Loading)
    }

    /**
     * A thread is being fetched: its earlier failure is cleared.
     */
    @JvmField
    val startLoading: (ChatUiState) -> ChatUiState = { it.copy(failedThreadId = null) }

    /**
     * The kept recording is transcribed again: the review closes and transcription shows.
     */
    @JvmField
    val startRetranscribe: (ChatUiState) -> ChatUiState = {
        it.copy(voiceReview = null, voiceRetrying = true)
    }

    /**
     * The thread socket opened: the gateway answers again.
     */
    @JvmField
    val markOnline: (ChatUiState) -> ChatUiState = { it.copy(connectionError = null) }

}
