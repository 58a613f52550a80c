package app.consult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.ConsultationAdviceDto
import app.chat.ConsultationDto
import app.chat.ConsultationPanel
import app.chat.ConsultationResult
import app.chat.ConsultationState
import app.chat.HubAccessChange
import app.chat.McpPanelContent
import app.chat.ThemeDefaults

/**
 * The consultation sheet: the form that asks ChatGPT (question and request type), the saved
 * consultations (open, delete, archive, more pages), one opened consultation with its advices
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
    val selected = remember { mutableStateOf<ConsultationDto?>(null) }
    val opened = remember { mutableStateOf<ConsultationDto?>(null) }
    val morePages = remember { mutableStateOf(emptyList<ConsultationDto>()) }
    val hasMore = remember { mutableStateOf(true) }
    val loadingMore = remember { mutableStateOf(false) }
    val localError = remember { mutableStateOf<String?>(null) }
    // A consultation chosen in the list is read again with its advices.
    LaunchedEffect(selected.value) {
        val id = selected.value?.consultationId ?: return@LaunchedEffect
        try {
            opened.value = getConsultation(id)
        } catch (e: Exception) {
            localError.value = e.message ?: "Could not read the consultation."
            selected.value = null
        }
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxWidth().padding(12.dp), color = ThemeDefaults.colorScheme.surface) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val current = opened.value
                if (selected.value != null) {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (current == null) {
                            Text("\ubd88\ub7ec\uc624\ub294 \uc911\u2026")
                        } else {
                            // The opened consultation follows the reloaded list when the list's copy is newer
                            // (after an advice was sent to Codex).
                            val listed = (state.consultations as List<*>).filterIsInstance<ConsultationDto>()
                                .firstOrNull { it.consultationId == current.consultationId }
                            val shown = if (listed != null && compareValues(listed.updatedAtUtc, current.updatedAtUtc) > 0) listed else current
                            OpenedConsultation(shown, state, onSendAdvice, { clipboard.setText(AnnotatedString(shown.question)) }) {
                                selected.value = null
                                opened.value = null
                            }
                        }
                        val error = state.errorMessage ?: localError.value
                        if (error != null) {
                            Text(error, color = ThemeDefaults.colorScheme.error)
                        }
                    }
                } else {
                    Text(
                        if (showHistory.value) "\uc2a4\ub0c5\uc0f7 \ubc0f \uc790\ubb38 \uae30\ub85d" else "Context Hub",
                        style = MaterialTheme.typography.titleMedium,
                    )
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
                        } else {
                            TextButton(onClick = { onLoad(true) }) { Text("\uc0c8\ub85c\uace0\uce68") }
                        }
                    }
                }
            }
        }
    }
}

/** One opened consultation: its question (copyable) and its advices, each sendable to Codex once. */
@Composable
private fun OpenedConsultation(
    consultation: ConsultationDto,
    state: ConsultationState,
    onSendAdvice: (String, String) -> Unit,
    onCopyRequest: () -> Unit,
    onBack: () -> Unit,
) {
    Text(consultation.question, style = MaterialTheme.typography.titleMedium)
    Text("${consultation.status} \u00b7 ${consultation.threadName ?: consultation.workspaceName ?: ""}")
    TextButton(onClick = onCopyRequest) { Text("\uc694\uccad \ubcf5\uc0ac") }
    val advices = ((consultation.responses ?: emptyList<Any>()) as List<*>).filterIsInstance<ConsultationAdviceDto>()
    if (advices.isEmpty()) {
        Text("\uc544\uc9c1 \uc790\ubb38\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
    }
    advices.forEach { advice ->
        HorizontalDivider()
        Text(advice.response)
        val sent = advice.sentToCodexAtUtc != null
        TextButton(
            onClick = { onSendAdvice(consultation.consultationId, advice.id) },
            enabled = !sent && state.sendingAdviceId == null,
        ) { Text(if (sent) "Codex\ub85c \ubcf4\ub0c4" else "Codex\ub85c \ubcf4\ub0b4\uae30") }
    }
    TextButton(onClick = onBack) { Text("\ubaa9\ub85d") }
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
