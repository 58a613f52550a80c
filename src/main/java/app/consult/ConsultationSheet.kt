package app.consult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.actions.AppScreenLambda
import app.chat.ConsultationDto
import app.chat.ConsultationPanel
import app.chat.ConsultationResult
import app.chat.ConsultationState
import app.chat.HubAccessChange
import app.chat.McpPanelContent
import app.chat.ReviewScreenLambda
import app.chat.ThemeDefaults
import app.chat.ValueRequestLoader
import app.hub.compose.HubContentLambda

/**
 * The consultation sheet: the form that asks ChatGPT (question and request type), the saved
 * consultations (open, delete, archive, more pages, reload), one opened consultation with its advices
 * (copy the request, send an advice to Codex) and, behind its button, the external MCP panel
 * (status, connector address, project and account access). The panel's error line ends both views.
 */
@Composable
fun ConsultationSheet(
    state: ConsultationState,
    question: String,
    requestType: String,
    threadId: String?,
    accountId: String?,
    endpoint: String?,
    workspaceName: String?,
    getConsultation: suspend (String) -> ConsultationDto,
    getConsultations: suspend (Int) -> List<ConsultationDto>,
    onQuestionChange: (String) -> Unit,
    onRequestTypeChange: (String) -> Unit,
    onAccessChange: (HubAccessChange) -> Unit,
    onDismiss: () -> Unit,
    onLoad: (Boolean) -> Unit,
    onCreate: () -> Unit,
    onSendAdvice: (String, String) -> Unit,
    onConsultationAction: (Pair<ConsultationDto, Boolean>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    // true: the consultation form and list; false: the external MCP panel (the first commit's
    // McpPanelContent draws both).
    val showHistory = remember { mutableStateOf(true) }
    val expanded = remember { mutableStateOf(false) }
    val projectPath = remember { mutableStateOf("") }
    val selected = remember { mutableStateOf<String?>(null) }
    val opened = remember { mutableStateOf<ConsultationDto?>(null) }
    val morePages = remember { mutableStateOf(emptyList<ConsultationDto>()) }
    val hasMore = remember(state.consultations) { mutableStateOf(state.consultations.size == 30) }
    val loadingMore = remember { mutableStateOf(false) }
    val localError = remember { mutableStateOf<String?>(null) }
    // The consultation chosen in the list (its id) is read with its advices (ValueRequestLoader), and read
    // again whenever the list reloads (after an advice was sent to Codex); a failed read leaves its message in
    // place of the loading line (ReviewScreenLambda), and the view's back button returns to the list.
    LaunchedEffect(selected.value, state.consultations) {
        ValueRequestLoader(opened, selected, getConsultation, localError)()
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        if (selected.value != null) {
            // The first commit's view of the opened consultation (a full-size surface): back, workspace,
            // question, copy request, the advices (time, Markdown) with their send-to-Codex buttons, error line.
            ReviewScreenLambda(selected, state, opened, localError, clipboard, context, onSendAdvice, 1)
                .invoke(currentComposer, 0)
        } else {
            Surface(modifier = Modifier.fillMaxWidth().padding(12.dp), color = ThemeDefaults.colorScheme.surface) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The title: the history's or the MCP panel's (HubContentLambda 1).
                    HubContentLambda(showHistory, 1).invoke(currentComposer, 0)
                    Box(modifier = Modifier.weight(1f, fill = false)) {
                        McpPanelContent(
                            workspaceName, endpoint, requestType, threadId, question, onQuestionChange, onCreate, threadId,
                            state, state.mcpStatus, expanded, projectPath, onAccessChange, showHistory, onRequestTypeChange,
                            morePages, localError, selected, onConsultationAction, hasMore, loadingMore, scope,
                            // A suspend function is a Function2 (argument, continuation) on the JVM.
                            @Suppress("UNCHECKED_CAST") (getConsultations as Function2<Any?, Any?, Any?>),
                            clipboard, context,
                        ).invoke(currentComposer, 0)
                    }
                    Row {
                        if (showHistory.value) {
                            TextButton(onClick = { showHistory.value = false }) { Text("\uc678\ubd80 MCP \uc5f0\uacb0") }
                            TextButton(onClick = onDismiss) { Text("\ub2eb\uae30") }
                        }
                        // The first commit's reload button (AppScreenLambda 4): reloads the list and the MCP status, marking
                        // the draft loading in the history view (onLoad gets showHistory's value); off while loading.
                        AppScreenLambda(onLoad, showHistory, state, 4).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** The result dialog's title. */
@Composable
fun ResultTitle(empty: Boolean) {
    Text(if (empty) "\uc790\ubb38 \uc5c6\uc74c" else "ChatGPT \uc790\ubb38")
}

/** The result dialog's text: every advice of the consultation, or the empty notice. */
@Composable
fun ResultText(empty: Boolean, result: ConsultationResult) {
    if (empty) {
        Text("\uc544\uc9c1 \uc790\ubb38\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            result.items.forEach { Text(it.response) }
        }
    }
}

/** The result dialog's confirm button: sends the latest unsent advice to Codex, or closes an empty result. */
@Composable
fun ResultConfirm(panel: ConsultationPanel, result: ConsultationResult, empty: Boolean) {
    val unsent = result.items.lastOrNull { it.sentToCodexAtUtc == null }
    if (empty || unsent == null) {
        CloseButton { panel.result.value = null }
    } else {
        TextButton(onClick = {
            panel.sendConsultationAdviceToCodex(result.consultation.consultationId, unsent.id)
            panel.result.value = null
        }) { Text("Codex\ub85c \ubcf4\ub0b4\uae30") }
    }
}

/** A dialog's close button. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text("\ub2eb\uae30") }
}
