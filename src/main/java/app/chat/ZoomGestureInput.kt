package app.chat

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.shared.packFloats
import kotlin.coroutines.Continuation

/**
 * The image viewer's pinch and drag: each gesture step zooms and moves the image through the
 * state (ZoomPanState.applyGesture keeps it inside the box). [completion] is the coroutine
 * plumbing the Java caller passes (null).
 */
class ZoomGestureInput(
    private val state: ZoomPanState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTransformGestures { centroid, pan, zoom, _ ->
            state.applyGesture(packFloats(centroid.x, centroid.y), packFloats(pan.x, pan.y), zoom)
        }
    }
}
