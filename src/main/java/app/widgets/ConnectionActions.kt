package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState

/**
 * The connection panel's action row: checking the connection, or cancelling the attempt while one
 * is in progress (both through [onCommand], which gets the [connection] state to tell them apart),
 * and closing the panel ([onDismiss]).
 */
@Composable
fun ConnectionActions(connection: ChatUiState, onDismiss: Function0<*>, onCommand: Function1<*, *>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton({ (onCommand as (ChatUiState) -> Unit)(connection) }) {
            Text(if (connection.connectingAddress != null) "\uc5f0\uacb0 \ucde8\uc18c" else "\uc5f0\uacb0 \ud655\uc778")
        }
        TextButton(onDismiss as () -> Unit) { Text("\ub2eb\uae30") }
    }
}
