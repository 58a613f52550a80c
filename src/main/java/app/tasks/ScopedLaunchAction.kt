package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ConsultationViewModel
import app.chat.compactThreadJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The control dialog's compact button (kind 1): marks the dialog busy, clears its message and
 * compacts the thread in [scope]; the dialog closes when it is done, a failure shows in the
 * message, and busy ends either way (compactThreadJob).
 */
class ScopedLaunchAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val viewModel: ConsultationViewModel,
    private val threadId: String?,
    private val onDone: () -> Unit,
    private val message: State<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val error = message as MutableState<String?>
        busy.value = true
        error.value = null
        scope.launch { compactThreadJob(viewModel, threadId, onDone, error, busy) }
    }
}
