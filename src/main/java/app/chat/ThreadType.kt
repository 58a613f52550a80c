package app.chat

/**
 * The kinds of the composer's control dialog. ControlDialogContent switches on the ordinal, so
 * the order is the dialog's: 3 resume a recent thread, 4 compact, 7 status, 9 change folder,
 * 10 archive, 11 copy the last answer, 12 session details, 13 rename, 15 fork (its confirm button
 * is "대화 복사본 열기"), 16 review, 18 export, 17 and 19-23 the server-listed details. The
 * kinds the dialog has no body for fill the other places, in an order the code does not show.
 * [argument] is what the kind takes, shown in the dialog ("사용할 인자"); empty when it takes none.
 *
 * The listed kinds are read through SlashCommand (ConsultationViewModel.fetchCommandDetails):
 * this is the same command catalogue, named from the dialog's side.
 */
enum class ThreadType(@JvmField val argument: String, private val needsThread: Boolean) {
    NEW("", false),
    MODEL("", false),
    PLAN("", false),
    RESUME("\ub300\ud654 \uc81c\ubaa9", false),
    COMPACT("", true),
    FAST("", false),
    GOAL("\ubaa9\ud45c", true),
    STATUS("", false),
    USAGE("", false),
    CD("\ud3f4\ub354 \uacbd\ub85c", false),
    ARCHIVE("", true),
    COPY("", true),
    SESSION("", false),
    RENAME("\uc0c8 \uc774\ub984", true),
    CLEAR("", false),
    FORK("", true),
    REVIEW("\uac80\ud1a0 \ub300\uc0c1", true),
    DIFF("", true),
    EXPORT("", true),
    MCP("", false),
    SKILLS("", false),
    AGENTS("", false),
    PROMPTS("", false),
    TERMINALS("", true);

    /**
     * Whether the composer's send button may run this kind now: the server has given a message
     * scope, nothing is being sent or switched, and the kinds that act on the open thread have
     * one.
     */
    fun isEnabled(state: ChatUiState): Boolean =
        state.session.messageScope != null && !state.isLoading && !state.isSending &&
            (!needsThread || state.selectedThreadId != null)
}
