package app.tasks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.TrackedTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A task row's button (kind 2, "확인 처리"): runs [action] on the task in [scope] while [busy]
 * is set; a failure's message goes to [message]. [counter] is the row's state the caller keys
 * it on; it is not changed here.
 */
class TaskActionLambda(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val action: suspend (TrackedTask) -> Unit,
    private val task: TrackedTask,
    private val counter: MutableIntState,
    private val message: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        message.value = null
        scope.launch {
            try {
                action(task)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                message.value = error.message
            } finally {
                busy.value = false
            }
        }
    }
}
