package app.chat

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The account's remaining quota in the top bar: the primary window's remaining percent, and when
 * expanded also the secondary window's. A click toggles the expansion.
 */
@Composable
fun QuotaChip(quota: QuotaStatusDto, expanded: Boolean, onToggle: () -> Unit) {
    val primary = quota.primary?.let { "${it.remainingPercent}%" } ?: "-"
    val label = if (expanded && quota.secondary != null) {
        "$primary / ${quota.secondary.remainingPercent}%"
    } else {
        primary
    }
    AssistChip(onClick = onToggle, label = { Text(label, maxLines = 1) })
}
