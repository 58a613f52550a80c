package app.chat

/**
 * Composer commands that ConsultationViewModel.fetchCommandDetails reads from the server
 * (/api/commands/{key}; Terminals reads the thread's background terminals).
 */
enum class SlashCommand(@JvmField val key: String) {
    Terminals("terminals");

    companion object {
        /**
         * /goal can run: the server gave a message scope and no attachment waits in the composer.
         */
        @JvmStatic
        fun isGoalAvailable(state: ChatUiState): Boolean = state.session.messageScope != null && state.attachments.isEmpty()
    }
}
