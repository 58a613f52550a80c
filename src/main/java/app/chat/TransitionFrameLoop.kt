@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.chat

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Transition.animateTo's frame loop (ActionLambda2 case 19): while the scope is active, every
 * frame advances [transition] at the context's animation duration scale, unless it is being
 * seeked.
 */
class TransitionFrameLoop(private val transition: Transition<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        while (scope.isActive) {
            withFrameNanos { frameTimeNanos ->
                if (!transition.isSeeking) {
                    transition.onFrame(frameTimeNanos, durationScale)
                }
            }
        }
    }
}
