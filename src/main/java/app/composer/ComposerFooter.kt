@file:JvmName("ComposerFooterKt")

package app.composer

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * One chip of the composer's footer row (ModelSettingsContent: "/", Plan, the goal, the model;
 * ContentLambda: the picked attachments): [label] on a chip that runs [onClick]; [selected]
 * non-null makes it a filter chip shown selected or not; [leadingIcon] leads the label (an
 * attachment's kind) and [icon] trails it; [contentDescription] names the chip for accessibility.
 */
@JvmName("ComposerFooter")
@Composable
fun ComposerFooter(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean? = null,
    enabled: Boolean = true,
    leadingIcon: ImageVector? = null,
    icon: ImageVector? = null,
    contentDescription: String? = null,
) {
    val described = if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier
    val text: @Composable () -> Unit = { Text(label) }
    val leading: (@Composable () -> Unit)? = leadingIcon?.let { { Icon(it, null, Modifier.size(AssistChipDefaults.IconSize)) } }
    val trailing: (@Composable () -> Unit)? = icon?.let { { Icon(it, null, Modifier.size(AssistChipDefaults.IconSize)) } }
    if (selected != null) {
        FilterChip(selected, onClick, text, described, enabled, leadingIcon = leading, trailingIcon = trailing)
    } else {
        AssistChip(onClick, text, described, enabled, leadingIcon = leading, trailingIcon = trailing)
    }
}
