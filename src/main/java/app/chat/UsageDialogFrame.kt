/*
 * Builds a dialog frame: a platform Dialog hosts a large-shaped card that holds one scrolling
 * column, with the title row first and the caller's content after it. A single dismissEnabled flag
 * gates both ways out. The JvmName exposes these functions to Java under UsageDialogFrame.
 */
@file:JvmName("UsageDialogFrame")

package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The frame of the usage dialog's pages (/usage, View analysis, Redeem): the page's title with a
 * close button over its content. While [dismissEnabled] is false (a redeem in flight) neither the
 * button nor a tap outside closes it.
 */
@Composable
fun UsageDialog(
    title: String,
    onDismiss: () -> Unit,
    dismissEnabled: Boolean = true,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A back press or an outside tap only reaches onDismiss while dismissEnabled is true.
    // Otherwise the request is dropped.
    Dialog(onDismissRequest = { if (dismissEnabled) onDismiss() }) {
        // The caller's modifier goes on the card, not on the column inside it.
        Surface(modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large) {
            // Padding comes before verticalScroll, so the 20dp inset stays fixed while the title
            // and content scroll together.
            Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1 gives the title whatever width the button leaves, so a long title
                    // wraps instead of pushing the button out. Heading semantics lets a screen
                    // reader jump to it.
                    Text(
                        title,
                        Modifier.weight(1f).semantics { heading() },
                        style = MaterialTheme.typography.titleLarge,
                    )
                    IconButton(onClick = onDismiss, enabled = dismissEnabled) {
                        Icon(Icons.Rounded.Close, contentDescription = "\ub2eb\uae30")
                    }
                }
                // Content runs in this ColumnScope, so it can use column modifiers such as weight.
                content()
            }
        }
    }
}
