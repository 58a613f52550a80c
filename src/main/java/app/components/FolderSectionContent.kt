/*
 * Draws the work-folder path field for one label value. The caller owns the text and gets every
 * edit through onChange.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The work-folder section's body (label 12): the folder path field; edits go to [onChange]. */
class FolderSectionContent(
    private val folder: String,
    private val label: Int,
    private val onChange: Any?,
) {
    @Composable
    operator fun invoke() {
        // Only label 12 draws the field. Any other value draws nothing.
        when (label) {
            // onChange is cast to a String callback here, when the field is drawn.
            12 -> OutlinedTextField(
                folder,
                onChange as (String) -> Unit,
                Modifier.fillMaxWidth(),
                label = { Text("\uc791\uc5c5 \ud3f4\ub354 \uacbd\ub85c") },
                singleLine = true,
            )
        }
    }
}
