package app.chat

/**
 * State changes of ConsultationViewModel's composer and sends, and the attachment label of a
 * local echo. UiStateReducer holds the same bodies under the numbers named (it can't join the
 * build before TerminalWebView, which its case 23 needs).
 */
object ComposerLambdas {
    /**
     * "[image] a.png" for an image, "[file] name" for anything else (UiStateReducer 15).
     */
    @JvmField
    val attachmentLabel: (Any?) -> CharSequence = {
        val attachment = it as PickedAttachment
        "[" + (if (attachment.isImage) "image" else "file") + "] " + attachment.displayName
    }

    /**
     * An identical submission is still pending: the user is told to check it (UiStateReducer 2).
     */
    @JvmField
    val keepDuplicate: (ChatUiState) -> ChatUiState = {
        it.copy(lastInfoMessage = "\uae30\uc874 \uc804\uc1a1 \uae30\ub85d\uc744 \ud655\uc778\ud574 \uc8fc\uc138\uc694.")
    }

    /**
     * The microphone picked up activity (UiStateReducer 14).
     */
    @JvmField
    val markActivity: (ChatUiState) -> ChatUiState = { it.copy(voiceMicReady = true) }

    /**
     * A send starts: the phone's alternatives are dropped and the error cleared (UiStateReducer 3).
     */
    @JvmField
    val startSend: (ChatUiState) -> ChatUiState = {
        it.copy(phoneChoices = emptyList<Any>(), isSending = true, errorMessage = null)
    }

    /**
     * The send finished, whatever its result (UiStateReducer 4).
     */
    @JvmField
    val finishSend: (ChatUiState) -> ChatUiState = { it.copy(isSending = false) }

    /**
     * "Enter a work folder path." (UiStateReducer 7).
     */
    @JvmField
    val workspaceRequired: (ChatUiState) -> ChatUiState = {
        it.copy(errorMessage = "\uc791\uc5c5 \ud3f4\ub354 \uacbd\ub85c\ub97c \uc785\ub825\ud558\uc138\uc694.")
    }

    /**
     * "This is the work folder in use." (UiStateReducer 8).
     */
    @JvmField
    val workspaceUnchanged: (ChatUiState) -> ChatUiState = {
        it.copy(lastInfoMessage = "\ud604\uc7ac \uc0ac\uc6a9 \uc911\uc778 \uc791\uc5c5 \ud3f4\ub354\uc785\ub2c8\ub2e4.")
    }
}
