package app.tasks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.chat.CouponComposableCache
import app.chat.EnableSessionTask
import app.chat.ManagedTask
import app.chat.ManagementChange
import app.chat.ManagementEnvelope
import app.chat.ManagementEvent
import app.chat.ReleaseFlowAction
import app.chat.SettingsActionLambda
import app.chat.StatusPollingTask
import app.chat.ThreadCreationAction
import app.chat.TrackedTask
import app.ui.CallbackAction

// States after which a task is no longer managed: its settings can be given again.
private val endedStates = setOf("released", "finished", "cancelled")

/**
 * A task's automatic management (recovery and ChatGPT review), opened under the task heading its
 * thread history: the state the gateway reports, polled every 12 seconds, the settings to enable it
 * with, and the decisions on a managed task (pass on an instruction, release, end the review,
 * stop, its recovery and review events, its ChatGPT review request copied). The changes are the
 * first commit's lambdas (EnableSessionTask, ReleaseFlowAction, ThreadCreationAction) over
 * ManagementActions.submitChange, the labels CouponComposableCache's; [manageTask] is the view model's.
 */
@Composable
internal fun TaskManagement(
    server: String,
    task: TrackedTask,
    manageTask: suspend (String, String, ManagementChange?) -> ManagementEnvelope,
) {
    @Suppress("UNCHECKED_CAST")
    val request = manageTask as Function4<Any?, Any?, Any?, Any?, Any?>
    val scope = rememberCoroutineScope()
    val management = remember(task.taskId) { mutableStateOf<ManagedTask?>(null) }
    val loaded = remember(task.taskId) { mutableStateOf(false) }
    val message = remember(task.taskId) { mutableStateOf<String?>(null) }
    val busy = remember(task.taskId) { mutableStateOf(false) }
    // Advances after each change: the poll starts over and reads the new state at once.
    val changes = remember(task.taskId) { mutableIntStateOf(0) }
    val polling = remember { mutableStateOf(true) }
    val editing = remember(task.taskId) { mutableStateOf(false) }
    // The task's recovery and review events shown in place of the decisions.
    val showEvents = remember(task.taskId) { mutableStateOf(false) }
    val hoursOpen = remember(task.taskId) { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current

    LaunchedEffect(task.taskId, changes.intValue) {
        StatusPollingTask(manageTask, server, task.taskId, polling, management, loaded, message)()
    }

    // The settings, with ManagementChange's defaults.
    val objective = remember(task.taskId) { mutableStateOf(task.title.orEmpty()) }
    val enabled = remember(task.taskId) { mutableStateOf(true) }
    val automatic = remember(task.taskId) { mutableStateOf(false) }
    val step = remember(task.taskId) { mutableStateOf("") }
    val launch = remember(task.taskId) { mutableStateOf(false) }
    val allowEdits = remember(task.taskId) { mutableStateOf(false) }
    val retry = remember(task.taskId) { mutableStateOf(true) }
    val maxRetries = remember(task.taskId) { mutableStateOf("1") }
    val maxRounds = remember(task.taskId) { mutableStateOf("2") }
    val hours = remember(task.taskId) { mutableStateOf("12") }
    val delay = remember(task.taskId) { mutableStateOf("60") }
    val instruction = remember(task.taskId) { mutableStateOf("") }

    Column(Modifier.fillMaxWidth().padding(top = 8.dp)) {
        message.value?.takeIf { it.isNotEmpty() }?.let {
            Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
        val current = management.value
        if (!loaded.value && message.value == null) {
            Text("관리 상태를 불러오는 중…", style = MaterialTheme.typography.bodySmall)
            return@Column
        }
        if (current != null) {
            Text(
                "관리 상태 · ${current.state} (${current.reason}) · 라운드 ${current.rounds}/${current.maxRounds} · 재시도 ${current.retries}/${current.maxRetries}",
                style = MaterialTheme.typography.bodySmall,
            )
            if (current.objective.isNotEmpty()) {
                Text("목표 · ${current.objective}", style = MaterialTheme.typography.bodySmall)
            }
        } else {
            Text("자동 관리가 꺼져 있습니다.", style = MaterialTheme.typography.bodySmall)
        }
        val managed = current != null && current.state !in endedStates
        if (managed && !editing.value && showEvents.value) {
            for (event in current.events as List<ManagementEvent>) {
                Text("${event.rev} · ${event.state} (${event.reason})", style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = { showEvents.value = false }, content = label(CouponComposableCache.contentLambda4))
        } else if (managed && !editing.value) {
            OutlinedTextField(
                instruction.value, { instruction.value = it }, Modifier.fillMaxWidth(),
                label = label(CouponComposableCache.contentLambda7),
            )
            Row {
                Button(
                    onClick = ThreadCreationAction(server, current, instruction, scope, busy, request, task.taskId, management, loaded, message, changes)::invoke,
                    enabled = !busy.value && instruction.value.isNotBlank(),
                    content = label(CouponComposableCache.contentLambda8),
                )
                TextButton(
                    onClick = ReleaseFlowAction(server, current, scope, busy, request, task.taskId, management, loaded, message, changes, 1)::invoke,
                    enabled = !busy.value,
                    content = label(CouponComposableCache.contentLambda9),
                )
            }
            TextButton(
                onClick = ReleaseFlowAction(server, current, scope, busy, request, task.taskId, management, loaded, message, changes, 0)::invoke,
                enabled = !busy.value,
                content = label(CouponComposableCache.contentLambda6),
            )
            Row {
                TextButton(
                    onClick = ReleaseFlowAction(server, current, scope, busy, request, task.taskId, management, loaded, message, changes, 2)::invoke,
                    enabled = !busy.value,
                    content = label(CouponComposableCache.contentLambda10),
                )
                TextButton(onClick = CallbackAction(current, objective, step, editing, 11)::invoke, content = label(CouponComposableCache.contentLambda11))
            }
            Row {
                TextButton(onClick = { showEvents.value = true }, content = label(CouponComposableCache.contentLambda12))
                TextButton(
                    onClick = { clipboard.setText(AnnotatedString(current.consultation.orEmpty())) },
                    enabled = !current.consultation.isNullOrEmpty(),
                    content = label(CouponComposableCache.contentLambda5),
                )
            }
        } else {
            OutlinedTextField(
                objective.value, { objective.value = it }, Modifier.fillMaxWidth(),
                label = label(CouponComposableCache.contentLambda1),
            )
            Toggle("자동 관리", enabled)
            Toggle("확인 없이 다음 단계 진행", automatic)
            if (automatic.value) {
                OutlinedTextField(
                    step.value, { step.value = it }, Modifier.fillMaxWidth(),
                    label = label(CouponComposableCache.contentLambda2),
                )
            }
            Toggle("지금 바로 시작", launch)
            Toggle("파일 수정 허용", allowEdits)
            Toggle("실패하면 다시 시도", retry)
            if (retry.value) {
                NumberField("재시도 횟수", maxRetries)
                NumberField("재시도 간격(초)", delay)
            }
            NumberField("검토 라운드", maxRounds)
            // 실행 한도 · N시간: its number is edited under it.
            TextButton(onClick = { hoursOpen.value = !hoursOpen.value }, content = label(SettingsActionLambda(hours, 4)))
            if (hoursOpen.value) {
                NumberField(null, hours)
            }
            Row {
                Button(
                    onClick = {
                        editing.value = false
                        EnableSessionTask(
                            current, server, objective, enabled, automatic, step, launch, allowEdits, retry, maxRetries,
                            maxRounds, hours, delay, scope, busy, request, task.taskId, management, loaded, message, changes,
                        ).invoke()
                    },
                    enabled = !busy.value && listOf(maxRetries, maxRounds, hours, delay).all { it.value.toIntOrNull() != null },
                    content = label(CouponComposableCache.contentLambda3),
                )
                if (editing.value) {
                    TextButton(onClick = { editing.value = false }) { Text("취소") }
                }
            }
        }
    }
}

@Composable
private fun Toggle(label: String, state: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Switch(state.value, { state.value = it })
    }
}

@Composable
private fun NumberField(label: String?, state: MutableState<String>) {
    OutlinedTextField(
        state.value,
        { state.value = it.filter(Char::isDigit) },
        Modifier.fillMaxWidth(),
        label = label?.let { { Text(it) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

/**
 * A first-commit label (CouponComposableCache, SettingsActionLambda) as a button's content or a
 * field's label. Unchecked: a ComposableLambdaImpl is every FunctionN, but Kotlin's checked cast
 * to a function type reads its arity as 2.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> label(content: Any): T = content as T
