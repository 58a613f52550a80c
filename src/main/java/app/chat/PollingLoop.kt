/*
 * Reloads the task panel in an endless loop. It waits 10 s after each load while polling is
 * enabled, else 30 s, and stops only on cancellation or a thrown exception.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollingLoop(
    private val service: ConsultationViewModel,
    private val pollingEnabledFlow: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override
    suspend operator
    fun invoke(scope: CoroutineScope) {
        while (true) {
            service.loadTaskPanel()
            delay(if (pollingEnabledFlow.value) 10_000L else 30_000L)
        }
    }
}
