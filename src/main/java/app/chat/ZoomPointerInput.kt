package app.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.shared.packFloats
import kotlin.coroutines.Continuation

/**
 * The image viewer's double tap: back to the whole image when zoomed in, else twice as large
 * around the tapped point. [completion] is the coroutine plumbing the Java caller passes (null).
 */
class ZoomPointerInput(
    private val state: ZoomPanState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = { point ->
            if (state.scale > 1f) {
                state.scaleState.value = 1f
                state.offsetState.value = Offset.Zero
            } else {
                state.applyGesture(packFloats(point.x, point.y), packFloats(0f, 0f), 2f)
            }
        })
    }
}
