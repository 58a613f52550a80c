package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text

/**
 * A lazy list's rows, one selectable text per entry (the control dialog's server-listed details,
 * already filtered).
 */
class ListContent(private val kind: Int, private val rows: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(rows.size) { index ->
            SelectionContainer { Text(rows[index].toString()) }
        }
    }
}
