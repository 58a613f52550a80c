package app.chat

import androidx.compose.runtime.MutableState
import app.shared.packFloats
import coil.compose.AsyncImagePainter

/**
 * The image viewer's loaded image (kind 4, coil's onSuccess): the state learns the image's own
 * size, which bounds zoom and pan, and the viewer shows its zoom button.
 */
class ImageStateLambda(
    private val state: ZoomPanState,
    private val kind: Int,
    private val loaded: MutableState<Boolean>,
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(success: AsyncImagePainter.State.Success) {
        val size = success.painter.intrinsicSize
        // Packed as Size is: width's float bits high, height's low.
        state.contentSize = packFloats(size.width, size.height)
        loaded.value = true
    }
}
