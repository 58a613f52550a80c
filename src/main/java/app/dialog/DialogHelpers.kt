@file:JvmName("DialogHelpers")

package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * A dialog's onDismissRequest that keeps the dialog open while [hasChanges] (unsaved edits are not
 * lost to a tap outside or the back button); otherwise it runs [onDismiss]. The same lambda is
 * kept across recompositions and always reads the latest arguments.
 */
@Composable
fun rememberDismissAction(hasChanges: Boolean, onDismiss: () -> Unit): () -> Unit {
    val latestChanges = rememberUpdatedState(hasChanges)
    val latestDismiss = rememberUpdatedState(onDismiss)
    return remember {
        {
            if (!latestChanges.value) {
                latestDismiss.value()
            }
        }
    }
}
