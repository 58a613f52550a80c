package app.layout

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.chat.ChatUiState
import app.chat.GoalCommandParser
import app.chat.ThreadSummaryDto
import app.chat.ThreadType
import app.chat.TimestampUpdater

/**
 * The composer's slash-command dispatcher ([show]: the [ThreadType] picked with Enter or Go in
 * KeyEventHandler, a row of ItemListContent through EffectLambda, the send button through
 * ConditionalDispatchLambda) and the footer's work timer ([ThreadTimer]).
 */
object ChatLayout {
    /**
     * Runs the command picked from the composer's command list (a row's click, Enter, the send
     * button), when the command may run now (ThreadType.isEnabled, as the send button checks): the
     * typed "/..." text is cleared, the field gives up focus and the keyboard closes, then NEW
     * starts a thread, MODEL opens the model menu, PLAN toggles Plan mode, FAST toggles fast mode,
     * GOAL hands the typed goal argument to the goal controller (a bare "/goal" shows the current
     * goal), and every other kind opens the command's page on it ([dialogKind]), RESUME its search
     * of the recent conversations ([onOpenDrawer] is not used: the drawer has its own button).
     */
    @JvmStatic
    fun show(
        dialogKind: MutableState<ThreadType?>,
        modelMenuOpen: MutableState<Boolean>,
        focusManager: FocusManager,
        state: ChatUiState,
        command: ThreadType,
        @Suppress("UNUSED_PARAMETER") commands: List<*>,
        onNewThread: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onOpenDrawer: () -> Unit,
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
            ThreadType.MODEL -> modelMenuOpen.value = true
            ThreadType.PLAN -> onCollaborationMode(if (state.session.collaborationMode == "plan") "default" else "plan")
            ThreadType.FAST -> onFastMode(!state.session.fastMode)
            ThreadType.GOAL -> onGoalCommand(goalArgument)
            else -> dialogKind.value = command
        }
    }

    /**
     * The composer footer's work time of the open [thread] (ModelSettingsContent, right of the
     * model chip): while the thread works, the time since it started, counting each second;
     * otherwise how long its last work took. Nothing shows without a thread or a time.
     */
    @JvmStatic
    @Composable
    fun ThreadTimer(thread: ThreadSummaryDto?) {
        val startedAt = if (thread != null && thread.isWorking) thread.workingStartedAtUnix else null
        val now = remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
        LaunchedEffect(thread) {
            if (thread != null) TimestampUpdater(now, thread)()
        }
        val seconds = if (startedAt != null) (now.longValue - startedAt).coerceAtLeast(0) else thread?.lastWorkDurationSeconds ?: return
        Text(
            "%d:%02d".format(seconds / 60, seconds % 60),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
