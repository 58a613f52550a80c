package app.chat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

/**
 * The image viewer's two modifier blocks on one [ZoomPanState]: kind 0 records the viewer box's
 * size (onSizeChanged; IntSize packs width high, height low, as the state keeps it), kind 1 draws
 * the image scaled and moved by the state (graphicsLayer).
 */
class ZoomPanModifierLambda(private val state: ZoomPanState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind == 0) {
            val size = receiver as IntSize
            state.containerSize = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
        } else {
            val layer = receiver as GraphicsLayerScope
            val offset = state.offsetState.value as Offset
            layer.scaleX = state.scale
            layer.scaleY = state.scale
            layer.translationX = offset.x
            layer.translationY = offset.y
        }
    }
}
