package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The dashboard body's overall list (DashboardContent case 0 with no thread open): the
 * [summary]'s tasks by section (running, recently ended, needing a check) with each section's
 * count; a task's history opens through [onSelect], its thread through [onItemAction] (server,
 * task), and a section whose total exceeds the tasks loaded offers its next page through
 * [onCommand] (section key). The remaining slots are the body's and are kept as it passes them.
 */
class ThreadListContent(
    val summary: TaskOverview?,
    val errorText: String?,
    val projects: Map<String, *>,
    val scheme: ColorScheme,
    val onCommand: Function1<*, *>,
    val onSelect: Function1<*, *>,
    val onItemAction: Function2<*, *, *>,
    val itemState: MutableState<*>,
    val onInput: Function1<*, *>,
    val showAdvanced: MutableState<*>,
    val clickHandler: Any?,
    val draftState: MutableState<*>,
    val filterState: MutableState<*>,
    val folder: Any?,
    val panelState: MutableState<*>,
    val onFolderChange: Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val sections = listOf("active" to "\uc2e4\ud589 \uc911", "recent" to "\ucd5c\uadfc \uc885\ub8cc", "attention" to "\ud655\uc778 \ud544\uc694")
        // The loading row shows only while there is neither a summary nor an error.
        if (summary == null && errorText == null) {
            scope.item { Text("\ubd88\ub7ec\uc624\ub294 \uc911\u2026", Modifier.padding(8.dp)) }
        }
        val server = summary?.server
        val tasks = summary?.tasks.orEmpty()
        for ((key, title) in sections) {
            val list = tasks.filter { it.section == key }
            val total = summary?.counts?.get(key) ?: 0
            scope.item(key) {
                Text("$title $total", Modifier.padding(top = 12.dp, start = 8.dp).semantics { heading() }, style = MaterialTheme.typography.titleSmall)
            }
            scope.items(list, key = { "$key:${it.taskId}" }) { task ->
                Card(Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
                    Column(Modifier.padding(12.dp)) {
                        Text(task.title ?: task.threadId, style = MaterialTheme.typography.bodyMedium)
                        Text(listOfNotNull(task.project, task.statusDescription()).joinToString(" \u00b7 "), color = scheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                        Row {
                            TextButton({ (onSelect as (TrackedTask) -> Unit)(task) }) { Text("\uc2a4\ub808\ub4dc \uc774\ub825") }
                            if (server != null) {
                                TextButton({ (onItemAction as (String, TrackedTask) -> Unit)(server, task) }) { Text("\uc2a4\ub808\ub4dc \uc5f4\uae30") }
                            }
                        }
                    }
                }
            }
            // Fewer tasks loaded than the section's total: the next page is offered.
            if (list.size < total) {
                scope.item { TextButton({ (onCommand as (String) -> Unit)(key) }) { Text("$title \ub354 \ubcf4\uae30") } }
            }
        }
    }
}
