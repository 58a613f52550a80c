package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * One thread of the drawer's list: its name (the id when it has none) over its preview, one line
 * each. RecomposeAction is its restart lambda.
 */
@Composable
fun ChatItem(thread: ThreadSummaryDto) {
    Column {
        Text(
            thread.name?.takeIf { !it.isBlank() } ?: thread.threadId,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        thread.preview?.takeIf { !it.isBlank() }?.let {
            Text(
                it,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
