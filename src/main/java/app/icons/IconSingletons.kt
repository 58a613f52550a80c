package app.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small fixed icons that Java views draw. */
object IconSingletons {
    /** The mark of the current project (the project list's check mark). */
    @JvmStatic
    @Composable
    fun CurrentWorkspaceBadge() {
        Icon(Icons.Filled.Check, "\ud604\uc7ac \ud504\ub85c\uc81d\ud2b8", Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
    }
}
