@file:JvmName("ManagementActions")

package app.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// A task's automatic management: the switches of its settings and the one way a change
// reaches the gateway. EnableSessionTask, ReleaseFlowAction and ThreadCreationAction build the
// change; StatusPollingTask reads the state back every 12 seconds with the same request.

/** The "manage automatically" switch. */
fun isEnabled(state: MutableState<Boolean>): Boolean = state.value

/** The "go on by itself" switch (mode "automatic"; off: each step waits for a confirmation). */
fun isAutomatic(state: MutableState<Boolean>): Boolean = state.value

/** The "retry on failure" switch (off: no retries). */
fun isScheduled(state: MutableState<Boolean>): Boolean = state.value

/**
 * Sends [change] for task [taskId] on gateway [server] through [request] (the view model's
 * manageTask: the POST, then the state read back) and shows the state it answers with. While one
 * change is on its way ([busy]) further taps are ignored. On success the state, the loaded flag
 * and an empty message are set and [changes] advances, which restarts the state's polling; on a
 * failure the message tells why and the shown state stays.
 */
fun submitChange(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    request: suspend (String, String, ManagementChange?) -> ManagementEnvelope,
    server: String,
    taskId: String,
    management: MutableState<ManagedTask?>,
    loaded: MutableState<Boolean>,
    message: MutableState<String?>,
    changes: MutableIntState,
    change: ManagementChange,
) {
    if (busy.value) return
    busy.value = true
    message.value = null
    scope.launch {
        try {
            val outcome = request(server, taskId, change)
            management.value = outcome.management
            loaded.value = true
            message.value = ""
            changes.intValue++
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            message.value = error.message ?: "관리 설정을 바꾸지 못했습니다."
        } finally {
            busy.value = false
        }
    }
}
