/*
 * Polls the management status of one context every 12 seconds and writes the result, a connected
 * flag and the error text into Compose states until the coroutine is cancelled.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class StatusPollingTask(
    private val fetchGoal: suspend (String, String, ManagementChange?) -> ManagementEnvelope,
    private val contextId: String,
    private val token: String,
    private val enabledState: MutableState<Boolean>,
    private val resultState: MutableState<ManagedTask?>,
    private val connectedState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>
) {
    suspend operator fun invoke() {
        // The enabled flag is read only once, so turning it off later does not stop a loop already
        // running.
        if (!enabledState.value) return
        // Polls every 12 seconds until the coroutine is cancelled
        while (true) {
            try {
                val outcome = fetchGoal(contextId, token, null)
                resultState.value = outcome.management
                connectedState.value = true
                // An empty string, not null, marks the last fetch as successful.
                errorMessageState.value = ""
            } catch (error: CancellationException) {
                // Rethrown before the general catch so that cancelling the coroutine ends the
                // loop.
                throw error
            } catch (error: Exception) {
                // On failure resultState and connectedState keep their previous values; only the
                // message changes.
                errorMessageState.value = error.message ?: "관리 상태를 조회하지 못했습니다."
            }
            delay(12_000)
        }
    }
}
