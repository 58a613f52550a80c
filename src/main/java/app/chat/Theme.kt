package app.chat

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/** The app theme: material3 MaterialTheme with the app's colour scheme, shapes and typography. */
object Theme {
    @JvmStatic
    @JvmName("Theme")
    @Composable
    fun Theme(
        colorScheme: ColorScheme,
        shapes: Shapes,
        typography: Typography,
        content: @Composable () -> Unit,
    ) = MaterialTheme(colorScheme, shapes, typography, content)
}
