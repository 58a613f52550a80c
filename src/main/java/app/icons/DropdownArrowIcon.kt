package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The small arrow next to the project name in the top bar. */
fun dropdownArrowIcon(): ImageVector = Icons.Rounded.ArrowDropDown
