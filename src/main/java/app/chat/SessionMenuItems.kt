package app.chat

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The top bar's overflow menu. Each item closes the menu, then runs its action. */
@Composable
fun SessionMenuItems(
    menuExpanded: MutableState<Boolean>,
    onMenuAction: () -> Unit,
    onOpenTerminal: () -> Unit,
    onOpenSettings: () -> Unit,
    onMenuSecondary: () -> Unit,
    onMenuTertiary: () -> Unit,
    onMenuPrimary: () -> Unit,
) {
    @Composable
    fun item(label: String, action: () -> Unit) {
        DropdownMenuItem(text = { Text(label) }, onClick = {
            menuExpanded.value = false
            action()
        })
    }
    item("\uc0c8 \ub300\ud654", onMenuPrimary)
    item("\uc0c8\ub85c\uace0\uce68", onMenuSecondary)
    item("\ub300\ud654 \uc9c0\uc6b0\uae30", onMenuTertiary)
    item("\uc791\uc5c5 \ud604\ud669", onMenuAction)
    LocalConsultationPanel.current?.let { panel -> item("\uc2a4\ub0c5\uc0f7 \ubc0f \uc790\ubb38 \uae30\ub85d", panel::open) }
    item("\ud130\ubbf8\ub110", onOpenTerminal)
    item("\ud504\ub85c\uc81d\ud2b8 \ubc0f \uacc4\uc815", onOpenSettings)
    // The update panel's entries (method references ids 10 and 11).
    LocalUpdatePanel.current?.let { panel ->
        item("\uc571 \uc5c5\ub370\uc774\ud2b8") { panel.openAppUpdate() }
        item("\ud504\ub85c\uc81d\ud2b8 \uc571") { panel.openProjectApps() }
    }
}
