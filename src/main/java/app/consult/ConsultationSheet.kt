package app.consult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.ConsultationAdviceDto
import app.chat.ConsultationDto
import app.chat.ConsultationMcpStatusDto
import app.chat.ConsultationPanel
import app.chat.ConsultationResult
import app.chat.ConsultationState
import app.chat.HubAccessChange
import app.chat.HubSource
import app.chat.ThemeDefaults
import kotlinx.coroutines.launch
import java.util.Locale

private val requestTypes = listOf("thread_consultation", "workspace_inquiry", "mixed")

/**
 * The consultation sheet: the form that asks ChatGPT (question and request type), the saved
 * consultations (open, delete, archive, more pages), one opened consultation with its advices
 * (copy the request, send an advice to Codex) and, behind its button, the external MCP panel
 * (status, connector address, project and account access). The panel's error line ends both views.
 */
@OptIn(ExperimentalLayoutApi::class)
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
    val showMcp = remember { mutableStateOf(false) }
    val opened = remember { mutableStateOf<ConsultationDto?>(null) }
    val morePages = remember { mutableStateOf(emptyList<ConsultationDto>()) }
    val lastPageEmpty = remember { mutableStateOf(false) }
    val localError = remember { mutableStateOf<String?>(null) }
    val open: (String) -> Unit = { id ->
        scope.launch {
            try {
                opened.value = getConsultation(id)
                localError.value = null
            } catch (e: Exception) {
                localError.value = e.message ?: "Could not read the consultation."
            }
        }
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxWidth().padding(12.dp), color = ThemeDefaults.colorScheme.surface) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val current = opened.value
                when {
                    showMcp.value -> McpPanel(state, endpoint, onAccessChange, onLoad, { showMcp.value = false }) { text ->
                        clipboard.setText(AnnotatedString(text))
                    }
                    current != null -> {
                        // The opened consultation follows the reloaded list when the list's copy is newer
                        // (after an advice was sent to Codex).
                        val listed = (state.consultations as List<*>).filterIsInstance<ConsultationDto>()
                            .firstOrNull { it.consultationId == current.consultationId }
                        val shown = if (listed != null && compareValues(listed.updatedAtUtc, current.updatedAtUtc) > 0) listed else current
                        OpenedConsultation(shown, state, onSendAdvice, { clipboard.setText(AnnotatedString(shown.question)) }) {
                            opened.value = null
                        }
                    }
                    else -> {
                        Text("\uc2a4\ub0c5\uc0f7 \ubc0f \uc790\ubb38 \uae30\ub85d", style = MaterialTheme.typography.titleMedium)
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            requestTypes.forEach { type ->
                                FilterChip(selected = requestType == type, onClick = { onRequestTypeChange(type) }, label = { Text(type) })
                            }
                        }
                        if (requestType != "workspace_inquiry") {
                            Text(threadId ?: "\uc120\ud0dd\ud55c \uc2a4\ub808\ub4dc \uc5c6\uc74c")
                        } else if (workspaceName != null) {
                            Text(workspaceName)
                        }
                        OutlinedTextField(
                            value = question,
                            onValueChange = onQuestionChange,
                            label = { Text("ChatGPT\uc5d0\uac8c \ubb3c\uc5b4\ubcfc \ub0b4\uc6a9") },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        val normalized = requestType.trim().lowercase(Locale.ROOT)
                            .takeIf { it in requestTypes } ?: "thread_consultation"
                        val canSubmit = question.isNotBlank() && !state.isCreating && state.sendingAdviceId == null &&
                            state.changingConsultationId == null && (normalized != "thread_consultation" || !threadId.isNullOrBlank())
                        Row {
                            TextButton(onClick = onCreate, enabled = canSubmit) { Text("\uc790\ubb38 \uc694\uccad") }
                            TextButton(onClick = { showMcp.value = true }) { Text("\uc678\ubd80 MCP \uc5f0\uacb0") }
                        }
                        val consultations = (state.consultations as List<*>).filterIsInstance<ConsultationDto>() + morePages.value
                        if (consultations.isEmpty()) {
                            Text(if (state.isLoading) "\ubd88\ub7ec\uc624\ub294 \uc911\u2026" else "\uc800\uc7a5\ub41c \uae30\ub85d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
                        }
                        consultations.forEach { consultation ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                TextButton(onClick = { open(consultation.consultationId) }, modifier = Modifier.weight(1f)) {
                                    Text("${consultation.question} \u00b7 ${consultation.status}", maxLines = 2)
                                }
                                val idle = state.changingConsultationId == null
                                TextButton(onClick = { onConsultationAction(consultation to false) }, enabled = idle) { Text("\ubcf4\uad00") }
                                TextButton(onClick = { onConsultationAction(consultation to true) }, enabled = idle) { Text("\uc0ad\uc81c") }
                            }
                        }
                        if (consultations.isNotEmpty() && !lastPageEmpty.value) {
                            TextButton(onClick = {
                                scope.launch {
                                    try {
                                        val page = getConsultations(consultations.size)
                                        lastPageEmpty.value = page.isEmpty()
                                        morePages.value = morePages.value + page
                                    } catch (e: Exception) {
                                        localError.value = e.message ?: "Could not load the consultations."
                                    }
                                }
                            }) { Text("\ub354 \ubd88\ub7ec\uc624\uae30") }
                        }
                        TextButton(onClick = onDismiss) { Text("\ub2eb\uae30") }
                    }
                }
                val error = state.errorMessage ?: localError.value
                if (error != null) {
                    Text(error, color = ThemeDefaults.colorScheme.error)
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

/** The external MCP panel: route status, last request, access switches and the connector address. */
@Composable
private fun McpPanel(
    state: ConsultationState,
    endpoint: String?,
    onAccessChange: (HubAccessChange) -> Unit,
    onLoad: (Boolean) -> Unit,
    onClose: () -> Unit,
    onCopy: (String) -> Unit,
) {
    val status: ConsultationMcpStatusDto? = state.mcpStatus
    Text("\uc678\ubd80 MCP \uc5f0\uacb0", style = MaterialTheme.typography.titleMedium)
    Text(
        when {
            state.isLoading -> "\ud655\uc778 \uc911\u2026"
            status == null -> "\uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
            !status.publicOrigin.isNullOrBlank() -> "\uacf5\uac1c HTTPS \uacbd\ub85c\uac00 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4."
            else -> "\uacf5\uac1c \uacbd\ub85c \uc5c6\uc74c \u00b7 \ube44\uacf5\uac1c Tailscale Serve\ub85c\ub294 ChatGPT\uc5d0\uc11c \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."
        }
    )
    Text(
        status?.lastExternalMcpAt?.let { "\ucd5c\uadfc \uc678\ubd80 MCP \uc694\uccad \u00b7 $it" }
            ?: "\uc11c\ubc84 \uc2dc\uc791 \uc774\ud6c4 \ud655\uc778\ub41c \uc678\ubd80 MCP \uc694\uccad\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",
        style = MaterialTheme.typography.bodySmall,
    )
    status?.instructions?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    val sections = listOf(
        Triple("project", "\ud5c8\uc6a9 \ud504\ub85c\uc81d\ud2b8", status?.projects),
        Triple("account", "Codex \uc791\uc5c5 \uc774\ub825", status?.accounts),
    )
    sections.forEach { (kind, title, items) ->
        HorizontalDivider()
        Text(title, style = MaterialTheme.typography.titleMedium)
        ((items ?: emptyList<Any>()) as List<*>).filterIsInstance<HubSource>().forEach { source ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(source.name ?: source.id, modifier = Modifier.weight(1f))
                Switch(
                    checked = source.enabled,
                    onCheckedChange = { onAccessChange(HubAccessChange(kind, source.id, it)) },
                    enabled = !state.isLoading,
                )
            }
        }
    }
    // The connector address is the public origin plus the connector path; without a public
    // origin ChatGPT cannot reach the laptop, so there is nothing to copy.
    val origin = status?.publicOrigin
    if (status != null && !origin.isNullOrBlank()) {
        TextButton(onClick = { onCopy(origin.trimEnd('/') + (status.connectorPath ?: "/mcp")) }) {
            Text("ChatGPT \uc5f0\uacb0 \uc8fc\uc18c \ubcf5\uc0ac")
        }
    }
    Row {
        TextButton(onClick = { onLoad(true) }) { Text("\uc0c8\ub85c\uace0\uce68") }
        TextButton(onClick = onClose) { Text("\ub2eb\uae30") }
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
