package app.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.KeyFocusActionHandler
import kotlin.coroutines.Continuation

/**
 * The image viewer's double tap, KeyFocusActionHandler case 23 on the state. [completion] is the
 * coroutine plumbing the Java caller passes (null).
 */
class ZoomPointerInput(
    private val state: ZoomPanState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onDoubleTap = KeyFocusActionHandler(1, state, ZoomPanState::class.java, "onDoubleTap", "onDoubleTap-k-4lQ0M(J)V", 0, 23) as (Offset) -> Unit)
    }
}
