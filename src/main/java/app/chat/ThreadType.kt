package app.chat

/**
 * The kinds of the composer's control dialog (ControlDialogContent switches on the ordinal, so the
 * order below is the dialog's: 3 resume a recent thread, 4 compact, 7 status, 9 change folder,
 * 10 archive, 11 copy the last answer, 12 session details, 13 rename, 15 confirm, 16 review,
 * 17-23 but 18 the server-listed details, 18 export). [argument] is the argument the kind takes,
 * shown in the dialog ("사용할 인자"); an empty one takes none.
 *
 * The listed kinds are read through SlashCommand (ConsultationViewModel.fetchCommandDetails):
 * this is the same command catalogue, named from the dialog's side.
 */
enum class ThreadType(@JvmField val argument: String, private val needsThread: Boolean) {
    NEW("", false),
    FORK("", true),
    MODEL("", false),
    RESUME("\ub300\ud654 \uc81c\ubaa9", false),
    COMPACT("", true),
    PLAN("", false),
    FAST("", false),
    STATUS("", false),
    GOAL("\ubaa9\ud45c", true),
    CD("\ud3f4\ub354 \uacbd\ub85c", false),
    ARCHIVE("", true),
    COPY("", true),
    SESSION("", false),
    RENAME("\uc0c8 \uc774\ub984", true),
    USAGE("", false),
    CLEAR("", false),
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
