package app.thread

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ManagementChange
import app.chat.ManagementEnvelope
import app.chat.TaskOverview
import app.chat.ThreadHistoryLoader
import app.chat.TrackedTask
import app.tasks.TaskManagement

/**
 * The dashboard's history of one task's thread: its records loaded page by page through
 * [loadHistory] (task id, offset; TaskHistoryFetcher through ThreadHistoryLoader), each opening its
 * thread on [server] through [onOpen], and under the title the task's automatic management
 * (TaskManagement over [manageTask], the view model's) while a server is known. [cursor] is the
 * board's position when the history was opened: the records load again when it moves.
 * [onOpenTask] is the board's row action (ReviewListContent's onOpenTask); the history's rows
 * open their thread through [onOpen] only. ContentLambda2 kind 1 is its restart.
 */
@Composable
fun ThreadHistory(
    task: TrackedTask,
    cursor: Long?,
    loadHistory: Any?,
    onOpen: Function2<*, *, *>,
    onOpenTask: Function1<*, *>,
    server: String?,
    manageTask: Function<*>,
) {
    val pages = remember(task.taskId) { mutableIntStateOf(1) }
    val total = remember(task.taskId) { mutableIntStateOf(0) }
    val records = remember(task.taskId) { mutableStateOf<List<TrackedTask>>(emptyList()) }
    val error = remember(task.taskId) { mutableStateOf<String?>(null) }
    LaunchedEffect(task.taskId, pages.intValue, cursor) {
        ThreadHistoryLoader(loadHistory as suspend (String, Int) -> TaskOverview, task, pages, total, records, error)
    }
    val open = onOpen as (String, TrackedTask) -> Unit
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        item {
            Column(Modifier.padding(8.dp)) {
                Text(task.title ?: task.threadId, style = MaterialTheme.typography.titleSmall)
            }
        }
        if (server != null) {
            item { TaskManagement(server, task, manageTask as suspend (String, String, ManagementChange?) -> ManagementEnvelope) }
        }
        error.value?.let { item { Text(it, Modifier.padding(8.dp), color = MaterialTheme.colorScheme.error) } }
        items(records.value, key = { "${it.taskId}:${it.revision}" }) { record ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(record.title ?: record.threadId, style = MaterialTheme.typography.bodyMedium)
                    Text(listOfNotNull(record.project, record.statusDescription()).joinToString(" \u00b7 "), style = MaterialTheme.typography.bodySmall)
                    if (server != null) {
                        TextButton({ open(server, record) }) { Text("\uc2a4\ub808\ub4dc \uc5f4\uae30") }
                    }
                }
            }
        }
        if (records.value.isNotEmpty() && records.value.size < total.intValue) {
            item { TextButton({ pages.intValue++ }) { Text("\ub354 \ubcf4\uae30") } }
        }
    }
}
