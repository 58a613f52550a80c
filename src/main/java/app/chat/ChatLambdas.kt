package app.chat

/**
 * State changes of ConsultationViewModel's conversation and connection handling. Where
 * UiStateReducer holds the same transition (it can't join the build before TerminalWebView, which
 * its case 23 needs), its number is named.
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
     * A reset of the goal and session epoch ends any send shown as running (UiStateReducer 4).
     */
    @JvmField
    val clearGoal: (ChatUiState) -> ChatUiState = { it.copy(isSending = false) }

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
     * A task's thread is being opened on its server: the list reloads and the view is busy
     * (UiStateReducer 5).
     */
    @JvmField
    val startOpening: (ChatUiState) -> ChatUiState = {
        it.copy(threadListStatus = LoadState.Loading, isLoading = true, errorMessage = null)
    }

    /**
     * The kept recording is transcribed again: the review closes and transcription shows.
     */
    @JvmField
    val startRetranscribe: (ChatUiState) -> ChatUiState = {
        it.copy(voiceReview = null, voiceRetrying = true)
    }

    /**
     * No network is left to reach a non-local gateway: the connection becomes manual and the user
     * is told the gateway is being looked for again (UiStateReducer 1).
     */
    @JvmField
    val markOffline: (ChatUiState) -> ChatUiState = {
        it.copy(
            connectionMode = "Manual",
            connectionError = "\uac8c\uc774\ud2b8\uc6e8\uc774\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. USB\u00b7Wi-Fi\u00b7\ub4f1\ub85d\ud55c \uc6d0\uaca9 \uacbd\ub85c\ub97c \ub2e4\uc2dc \ud655\uc778\ud558\ub294 \uc911\uc785\ub2c8\ub2e4.",
        )
    }

    /**
     * The thread socket opened: the gateway answers again.
     */
    @JvmField
    val markOnline: (ChatUiState) -> ChatUiState = { it.copy(connectionError = null) }

    /**
     * A workspace switch starts (UiStateReducer 9).
     */
    @JvmField
    val startWorkspaceSwitch: (ChatUiState) -> ChatUiState = { it.copy(isLoading = true, errorMessage = null) }

    /**
     * A workspace switch failed (UiStateReducer 10).
     */
    @JvmField
    val endWorkspaceSwitch: (ChatUiState) -> ChatUiState = { it.copy(isLoading = false) }
}
