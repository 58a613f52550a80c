package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * StartOnceAction's job: answers the agent's request with choice [index] and the answers so far
 * (for a JSON form, the form written in [note]), as a choice button of the request dialog does
 * (AppChipGroup, through the same readRequestForm and deliverAnswer); a delivered answer closes
 * the dialog, a failure shows in [footer]; [sending] is cleared at the end.
 */
class StartRequestTask(
    private val request: CodexRequestDto,
    private val index: Int,
    private val controller: ForwardCoroutine,
    private val answers: SnapshotStateMap<String, String>,
    private val onDismiss: () -> Unit,
    private val note: MutableState<String>,
    private val footer: MutableState<String?>,
    private val sending: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val form = readRequestForm(request, note, footer).getOrElse {
            sending.value = false
            return
        }
        footer.value = null
        deliverAnswer(controller, CodexAnswerDto(index, answers.toMap(), form), onDismiss, footer, sending)
    }
}
