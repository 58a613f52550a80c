package app.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen's drawer: the session's workspace and its threads. Choosing a thread (or a new
 * one) asks the view model for it and closes the drawer.
 */
@Composable
fun SessionDrawer(
    viewModel: ConsultationViewModel,
    uiState: State<ChatUiState>,
    scope: CoroutineScope,
    drawerState: DrawerState,
) {
    val state = uiState.value
    ModalDrawerSheet {
        Text(
            state.session.workspaceName?.takeIf { !it.isBlank() } ?: "\ud504\ub85c\uc81d\ud2b8 \uc120\ud0dd",
            modifier = Modifier.padding(horizontal = 28.dp, vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
        NavigationDrawerItem(
            label = { Text("\uc0c8 \ub300\ud654") },
            selected = false,
            icon = { Icon(Icons.Rounded.Add, contentDescription = null) },
            onClick = {
                viewModel.createThread()
                scope.launch { drawerState.close() }
            },
            modifier = Modifier.padding(horizontal = 12.dp),
        )
        HorizontalDivider(Modifier.padding(vertical = 8.dp))
        LazyColumn {
            items((state.threads as List<ThreadSummaryDto>), key = { it.threadId }) { thread ->
                NavigationDrawerItem(
                    label = { ChatItem(thread) },
                    selected = thread.threadId == state.selectedThreadId,
                    onClick = {
                        viewModel.selectThread(thread.threadId)
                        scope.launch { drawerState.close() }
                    },
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }
    }
}
