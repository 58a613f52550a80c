package app.codex.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.MessagePartDto

/** Compose helpers of the chat views that Java calls by this name. */
object CodexComposables {
    /** The smaller of the two (a layout weight capped at Float.MAX_VALUE keeps its value). */
    @JvmStatic
    fun minOfFloat(a: Float, b: Float): Float = minOf(a, b)

    /** The larger of the two. */
    @JvmStatic
    fun maxOfFloat(a: Float, b: Float): Float = maxOf(a, b)

    /** [value] clamped to [min]..[max] (kotlin.ranges coerceIn). */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The send icon (an upward arrow). */
    @JvmStatic
    val arrowUpwardIcon: ImageVector
        get() = Icons.Rounded.ArrowUpward

    /**
     * An image part of a message: its label (or "이미지") on a chip; tapping it hands the part to
     * [onImageClick].
     */
    @JvmStatic
    @Composable
    fun ShowImageAttachment(part: MessagePartDto, onImageClick: (MessagePartDto) -> Unit) {
        Surface(
            Modifier.clickable { onImageClick(part) },
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Text(
                "[\uc774\ubbf8\uc9c0] " + (part.label?.takeIf { it.isNotBlank() } ?: part.path ?: ""),
                Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
