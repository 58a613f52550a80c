package app.chat

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal class TimestampTicker(
    /** State holder updated with the current Unix time every 30 seconds. */
    private val clock: MutableLongState

) {
    suspend fun run() {
        while (true) {
            // Stores whole Unix seconds. The loop ends only when cancelled during the delay.
            clock.longValue = System.currentTimeMillis() / 1000L
            delay(30_000)
        }
    }
}
