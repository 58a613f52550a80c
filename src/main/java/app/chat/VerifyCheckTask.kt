/*
 * Runs a suspend check on one tracked task and adds one to retryCounter only when it returns
 * normally. An ordinary failure sets a fixed status message instead, and cancellation is rethrown.
 */
package app.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class VerifyCheckTask(
    private val inner: suspend (TrackedTask) -> Unit,
    private val input: TrackedTask,
    private val retryCounter: MutableIntState,
    private val status: MutableState<String?>,
) {
    suspend fun run() {
        try {
            inner(input)
            retryCounter.intValue = retryCounter.intValue + 1
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            status.value = "확인 처리를 완료하지 못했습니다. 최신 상태를 다시 확인해 주세요."
        }
    }
}
