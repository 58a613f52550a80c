package app.components

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.ChatUiState

/**
 * The work-folder section's header action (label 6): switches to the typed [folder] through
 * [onSelect]; off while the folder is blank or the connection is busy.
 */
class FolderSectionAction(
    private val folder: String,
    private val connection: ChatUiState,
    private val onSelect: Function1<*, *>,
    private val label: Int,
) {
    @Composable
    operator fun invoke() {
        when (label) {
            6 -> TextButton(
                { (onSelect as (String) -> Unit)(folder.trim()) },
                enabled = folder.isNotBlank() && !connection.isRemoteAccessBusy,
            ) { Text("\ud3f4\ub354 \uc804\ud658") }
        }
    }
}
