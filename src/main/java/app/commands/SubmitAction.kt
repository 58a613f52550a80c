package app.commands

import androidx.compose.runtime.MutableState
import app.chat.ConsultationViewModel
import app.chat.ThreadType

/**
 * The control dialog's submit button for the kinds that take one text: CD switches the project
 * folder to the typed path (the dialog closes once the switch is done), RENAME renames the open
 * thread to the typed name (the dialog closes at once). The button is enabled only for a
 * non-blank text.
 */
class SubmitAction(
    private val type: ThreadType,
    private val viewModel: ConsultationViewModel,
    private val onDone: () -> Unit,
    private val threadId: String?,
    private val input: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val value = input.value.trim()
        if (type == ThreadType.CD) {
            viewModel.switchWorkspace(value, onDone)
        } else {
            if (threadId != null) {
                viewModel.renameThread(threadId, value)
            }
            onDone()
        }
    }
}
