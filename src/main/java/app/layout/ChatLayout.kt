package app.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ChatUiState
import app.chat.GoalCommandParser
import app.chat.ThreadType

/** The composer's slash commands. */
object ChatLayout {
    /**
     * Runs the command picked from the composer's command list (a row's click, Enter, the send
     * button), when the command may run now (ThreadType.isEnabled, as the send button checks): the
     * typed "/..." text is cleared and the keyboard closed, then NEW starts a thread, MODEL opens
     * the model menu, PLAN toggles Plan mode, FAST toggles fast mode, USAGE opens the usage dialog,
     * GOAL hands the typed goal argument to the goal controller (a bare "/goal" shows the current
     * goal), and every other kind opens the control dialog for it ([dialogKind]).
     */
    @JvmStatic
    fun show(
        dialogKind: MutableState<Any?>,
        modelMenuOpen: MutableState<Any?>,
        focus: FocusManager,
        state: ChatUiState,
        command: ThreadType,
        @Suppress("UNUSED_PARAMETER") commands: List<*>,
        onNewThread: () -> Unit,
        onUsage: () -> Unit,
        onInputChange: (TextFieldValue) -> Unit,
        onCollaborationMode: (String) -> Unit,
        onGoalCommand: (String) -> Unit,
        onFastMode: (Boolean) -> Unit,
        keyboard: SoftwareKeyboardController?,
    ) {
        if (!command.isEnabled(state)) return
        val goalArgument = GoalCommandParser.parseGoalCommand(state.composerText) ?: ""
        onInputChange(TextFieldValue())
        keyboard?.hide()
        focus.clearFocus(false)
        when (command) {
            ThreadType.NEW -> onNewThread()
            ThreadType.MODEL -> modelMenuOpen.value = true
            ThreadType.PLAN -> onCollaborationMode(if (state.session.collaborationMode == "plan") "default" else "plan")
            ThreadType.FAST -> onFastMode(!state.session.fastMode)
            ThreadType.USAGE -> onUsage()
            ThreadType.GOAL -> onGoalCommand(goalArgument)
            else -> dialogKind.value = command
        }
    }
}
