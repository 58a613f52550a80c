package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The dashboard's fixed contents: the back and close icons of its top row and the error row's dismiss label. */
object DashboardSingletons {
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "\ub4a4\ub85c") }
    val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "\ub2eb\uae30") }
    val dismissLabel: @Composable RowScope.() -> Unit = { Text("\ud655\uc778") }
}
