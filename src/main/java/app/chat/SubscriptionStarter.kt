/*
 * Pointer-input body that calls the handler on each tap for as long as the pointer scope stays
 * active.
 */
package app.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SubscriptionStarter(private val handler: () -> Unit) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(request: PointerInputScope) {
        request.detectTapGestures(onTap = { handler() })
    }
}
