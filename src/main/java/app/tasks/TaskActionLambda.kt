package app.tasks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.TrackedTask
import app.chat.VerifyCheckTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The acknowledgement's confirm button (kind 2, "확인 처리", ComposeContentLambda variant 1 in
 * ThreadHistory's dialog): the dialog closes ([confirming] cleared) and [action] runs on the task in
 * [scope] through VerifyCheckTask, which advances [counter] (the history loads again) when it is
 * done and puts a failure in [message].
 */
class TaskActionLambda(
    private val scope: CoroutineScope,
    private val confirming: MutableState<TrackedTask?>,
    private val action: suspend (TrackedTask) -> Unit,
    private val task: TrackedTask,
    private val counter: MutableIntState,
    private val message: MutableState<String?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        confirming.value = null
        message.value = null
        scope.launch { VerifyCheckTask(action, task, counter, message).run() }
    }
}
