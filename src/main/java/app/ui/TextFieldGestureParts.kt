@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION", "DEPRECATION_ERROR")

package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ContentLambda kind 0's pointer handler (foundation's tapPressTextFieldModifier, library code): a
 * press emits PressInteraction.Press on [source] after cancelling one still held, its release or
 * cancel ends it, and a tap hands its position to the latest [onTap].
 */
class TapPressHandler(
    private val scope: CoroutineScope,
    private val pressed: MutableState<PressInteraction.Press?>,
    private val source: MutableInteractionSource,
    private val onTap: State<(Offset) -> Unit>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.detectTapAndPress(
            onPress = { offset ->
                scope.launch {
                    pressed.value?.let { old ->
                        source.emit(PressInteraction.Cancel(old))
                        pressed.value = null
                    }
                    val press = PressInteraction.Press(offset)
                    source.emit(press)
                    pressed.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    pressed.value?.let { press ->
                        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                        pressed.value = null
                    }
                }
            },
            onTap = { onTap.value.invoke(it) },
        )
    }
}

/**
 * ContentLambda kind 1's effect (foundation's rememberAnimatedMagnifierPosition, library code): the
 * magnifier springs to each new [target] on the same line while both are specified, and jumps
 * there otherwise.
 */
class MagnifierPositionEffect(
    private val target: State<Offset>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { targetValue ->
            if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y == targetValue.y) {
                scope.launch { animatable.animateTo(targetValue, MagnifierSpringSpec) }
            } else {
                animatable.snapTo(targetValue)
            }
        }
    }
}

/** ContentLambda kind 9's element (foundation's IndicationModifier, library code): draws [instance] over the content. */
class IndicationDrawModifier(private val instance: IndicationInstance) : DrawModifier {
    override fun ContentDrawScope.draw() {
        with(instance) { drawIndication() }
    }
}
