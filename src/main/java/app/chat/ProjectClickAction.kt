package app.chat

import androidx.compose.runtime.MutableState

/**
 * A recent project's row in the connection panel (label 2): switches to the project at [path]
 * through [onSelect] and folds the recent-project list ([expanded]).
 */
class ProjectClickAction(
    private val onSelect: Function1<*, *>,
    private val path: String,
    private val expanded: MutableState<*>,
    private val label: Int,
) : () -> Unit {
    override fun invoke() {
        when (label) {
            2 -> {
                (onSelect as (String) -> Unit)(path)
                (expanded as MutableState<Boolean>).value = false
            }
        }
    }
}
