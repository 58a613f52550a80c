package app.chat

/**
 * The kinds of the composer's control dialog. ControlDialogContent switches on the ordinal, so
 * the order is the dialog's: 1 the model list, 3 resume a recent thread, 4 compact, 6 the goal
 * panel, 7 status, 9 change folder,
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

    /** The word typed after "/" ("/model"), and the command's path on the server. */
    val key: String get() = name.lowercase()

    /** The one-line description the command list shows next to "/" + [key]. */
    val summary: String get() = when (this) {
        NEW -> "\uc0c8 \ub300\ud654 \uc2dc\uc791"
        FORK -> "\ud604\uc7ac \ub300\ud654\ub97c \ubcf5\uc81c\ud574 \uc774\uc5b4\uac00\uae30"
        MODEL -> "\ubaa8\ub378\uacfc \ucd94\ub860 \uc218\uc900 \uc120\ud0dd"
        RESUME -> "\ucd5c\uadfc \ub300\ud654 \ub2e4\uc2dc \uc5f4\uae30"
        COMPACT -> "\ub300\ud654 \ucee8\ud14d\uc2a4\ud2b8 \uc555\ucd95"
        PLAN -> "Plan \ubaa8\ub4dc \uc804\ud658"
        FAST -> "\ube60\ub978 \ubaa8\ub4dc \uc804\ud658"
        STATUS -> "\uc138\uc158 \uc0c1\ud0dc \ubcf4\uae30"
        GOAL -> "\ub300\ud654 \ubaa9\ud45c \uc124\uc815\u00b7\uad00\ub9ac"
        CD -> "\uc791\uc5c5 \ud3f4\ub354 \ubcc0\uacbd"
        ARCHIVE -> "\ub300\ud654 \ubcf4\uad00"
        COPY -> "\ub9c8\uc9c0\ub9c9 \ub2f5\ubcc0 \ubcf5\uc0ac"
        SESSION -> "\uc138\uc158 \uc815\ubcf4"
        RENAME -> "\ub300\ud654 \uc774\ub984 \ubc14\uafb8\uae30"
        USAGE -> "\uacc4\uc815 \uc0ac\uc6a9\ub7c9"
        CLEAR -> "\ud654\uba74 \ube44\uc6b0\uae30"
        REVIEW -> "\ubcc0\uacbd \uc0ac\ud56d \uac80\ud1a0"
        DIFF -> "\ubcc0\uacbd \ub0b4\uc6a9 \ubcf4\uae30"
        EXPORT -> "\ub300\ud654 \ub0b4\ubcf4\ub0b4\uae30"
        MCP -> "MCP \uc5f0\uacb0 \uc0c1\ud0dc"
        SKILLS -> "\uc2a4\ud0ac \ubaa9\ub85d"
        AGENTS -> "\uc5d0\uc774\uc804\ud2b8 \ubaa9\ub85d"
        PROMPTS -> "\ud504\ub86c\ud504\ud2b8 \ubaa9\ub85d"
        TERMINALS -> "\ubc31\uadf8\ub77c\uc6b4\ub4dc \ud130\ubbf8\ub110"
    }

    companion object {
        /**
         * /goal can run: the server gave a message scope and no attachment waits in the composer.
         */
        @JvmStatic
        fun isGoalAvailable(state: ChatUiState): Boolean = state.session.messageScope != null && state.attachments.isEmpty()
    }
}
