package app.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ChatUiState
import app.chat.GoalCommandParser
import app.chat.ThreadType

/**
 * The composer's slash-command dispatcher: runs the [command] picked from the command list (Enter
 * or Go in KeyEventHandler, a row of ItemListContent through EffectLambda, the send button through
 * ConditionalDispatchLambda).
 */
object ChatLayout {
    /**
     * A command the state does not allow now does nothing. Otherwise the typed "/command" leaves
     * the composer, the field gives up focus and the keyboard hides, then: /new opens a new thread,
     * /resume opens the drawer of recent conversations, /model opens the model menu, /plan toggles
     * Plan mode, /fast toggles fast mode, /goal runs the goal command with what follows it; every
     * other kind opens the control dialog on that kind ([dialogKind]). [commands] is the list the
     * command was picked from.
     */
    @JvmStatic
    fun show(
        dialogKind: MutableState<ThreadType?>,
        modelMenuOpen: MutableState<Boolean>,
        focusManager: FocusManager,
        state: ChatUiState,
        command: ThreadType,
        commands: List<*>,
        onNewThread: () -> Unit,
        onOpenDrawer: () -> Unit,
        onInputChange: (TextFieldValue) -> Unit,
        onGoalCommand: (String) -> Unit,
        onCollaborationMode: (String) -> Unit,
        onFastMode: (Boolean) -> Unit,
        keyboard: SoftwareKeyboardController?,
    ) {
        if (!command.isEnabled(state)) return
        val goalArgument = GoalCommandParser.parseGoalCommand(state.composerText) ?: ""
        onInputChange(TextFieldValue())
        focusManager.clearFocus(false)
        keyboard?.hide()
        when (command) {
            ThreadType.NEW -> onNewThread()
            ThreadType.RESUME -> onOpenDrawer()
            ThreadType.MODEL -> modelMenuOpen.value = true
            ThreadType.PLAN -> onCollaborationMode(if (state.session.collaborationMode == "plan") "default" else "plan")
            ThreadType.FAST -> onFastMode(!state.session.fastMode)
            ThreadType.GOAL -> onGoalCommand(goalArgument)
            else -> dialogKind.value = command
        }
    }
}
