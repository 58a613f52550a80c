package app.chat

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

/**
 * LevelMeter's effect: each frame it sets [now] to the current uptime clock, so the meter redraws
 * and its bars move on while the levels arrive (the meter draws the last seconds up to [now]).
 */
class LevelMeterTicker(private val now: MutableLongState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            withFrameMillis { }
            now.longValue = android.os.SystemClock.elapsedRealtime()
        }
    }
}
