package app.rules;

import app.chat.ChatUiState;
import app.chat.ThreadType;

/** When the composer's command shortcuts may run. */
public final class ConversationRules {
    private ConversationRules() {
    }

    /**
     * The command buttons are enabled under the check the view model makes before it hands a
     * command to the goal controller (sendCurrentInput): the server gave a message scope and no
     * attachment waits in the composer.
     */
    public static boolean canSendCommand(ChatUiState state) {
        return ThreadType.isGoalAvailable(state);
    }
}
