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
import app.chat.TaskOverview
import app.chat.ThreadHistoryLoader
import app.chat.TrackedTask

/**
 * The dashboard's history of one task's thread: its records loaded page by page through
 * [loadHistory] (task id, offset; ThreadHistoryLoader), each opening its thread on [server]
 * through [onOpen]. [cursor] is the board's position when the history was opened: the records
 * load again when it moves. [project] is the board's current project, shown under the title.
 * [onOpenTask] is the board's row action (ReviewListContent's onOpenTask); the history's rows
 * open their thread through [onOpen] only.
 */
@Composable
fun ThreadHistory(
    task: TrackedTask,
    cursor: Long?,
    project: Any?,
    onOpen: Function2<*, *, *>,
    onOpenTask: Function1<*, *>,
    server: String?,
    loadHistory: Function<*>,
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
                (project as? String)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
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
