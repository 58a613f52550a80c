/*
 * Publishes the current Unix time in seconds once, then once per second while the summary reports
 * it is working.
 */
package app.chat

class TimestampUpdater(
    private val timestampState: androidx.compose.runtime.MutableState<Long>,
    private val poller: ThreadSummaryDto
) {
    suspend operator fun invoke() {
        timestampState.value = System.currentTimeMillis() / 1000
        while (poller.isWorking) {
            kotlinx.coroutines.delay(1000)
            timestampState.value = System.currentTimeMillis() / 1000
        }
    }
}
