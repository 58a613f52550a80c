package app.thread

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ComposeContentLambda
import app.chat.DialogActionContent
import app.chat.KeyListContent
import app.chat.TaskOverview
import app.chat.ThreadHistoryLoader
import app.chat.TrackedTask
import java.text.DateFormat

/**
 * The dashboard's history of one task's thread (DashboardContent case 0 with a thread open): the
 * first commit's KeyListContent, headed by the task (its "스레드 열기" through [onOpenTask], the
 * board's ActionLambda2, and under it [actions] for the task on [server], the board's automatic
 * management), then its records page by page through [loadHistory] (task id, offset;
 * TaskHistoryFetcher through ThreadHistoryLoader), each a TurnCardLambda card. A record needing a
 * check offers "확인 처리", confirmed here: [onAcknowledge] (the view model's acknowledgeTask) runs
 * through VerifyCheckTask and the records load again after it; a failure shows as the list's error
 * with its retry. [cursor] is the board's position when the history was opened: the records load
 * again when it moves. ContentLambda2 kind 1 is its restart.
 */
@Composable
fun ThreadHistory(
    task: TrackedTask,
    cursor: Long?,
    loadHistory: Any?,
    onAcknowledge: Function2<*, *, *>,
    onOpenTask: Function1<*, *>,
    server: String?,
    actions: Function<*>,
) {
    val scope = rememberCoroutineScope()
    val pages = remember(task.taskId) { mutableIntStateOf(1) }
    val total = remember(task.taskId) { mutableIntStateOf(0) }
    val records = remember(task.taskId) { mutableStateOf<List<TrackedTask>>(emptyList()) }
    val error = remember(task.taskId) { mutableStateOf<String?>(null) }
    // Advances after each acknowledgement and on the error row's retry: the records load again.
    val reloads = remember(task.taskId) { mutableIntStateOf(0) }
    // The record whose acknowledgement is being confirmed (TurnCardLambda's "확인 처리").
    val confirming = remember(task.taskId) { mutableStateOf<TrackedTask?>(null) }
    val dateFormat = remember { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT) }
    LaunchedEffect(task.taskId, pages.intValue, reloads.intValue, cursor) {
        ThreadHistoryLoader(loadHistory as suspend (String, Int) -> TaskOverview, task, pages, total, records, error)
    }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        content = KeyListContent(
            task, MaterialTheme.colorScheme, onOpenTask, server, Function4::class.java.cast(actions), error, reloads, records,
            dateFormat, confirming, total, pages,
        ) as LazyListScope.() -> Unit,
    )
    val record = confirming.value
    if (record != null) {
        AlertDialog(
            onDismissRequest = { confirming.value = null },
            confirmButton = ComposeContentLambda(scope, confirming, onAcknowledge, record, reloads, error) as @Composable () -> Unit,
            dismissButton = { TextButton({ confirming.value = null }, content = DialogActionContent.cancel as @Composable RowScope.() -> Unit) },
            text = { Text(record.title ?: record.threadId) },
        )
    }
}
