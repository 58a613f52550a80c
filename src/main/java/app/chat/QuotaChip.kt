package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The account's remaining quota in the top bar: the first commit's QuotaItem (the primary window's
 * remaining percent; a click toggles the dropdown with every window and its reset time).
 */
@Composable
fun QuotaChip(quota: QuotaStatusDto, expanded: Boolean, onToggle: () -> Unit) {
    QuotaViewsKt.QuotaItem(quota, expanded, onToggle, currentComposer, 0)
}
