package app.chat

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The top bar's overflow menu, the first commit's six entries in its order, with its labels and
 * icons (ChatActionKeys): 새로 고침, 터미널, 서버 연결, 프로젝트 앱, Context Hub, 앱 업데이트. Each
 * item closes the menu, then runs its action.
 */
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
    fun item(label: ComposableLambda, icon: ComposableLambda, action: () -> Unit) {
        // The Java-built label and icon lambdas are composed in place.
        DropdownMenuItem(text = { label.invoke(currentComposer, 0) }, leadingIcon = { icon.invoke(currentComposer, 0) }, onClick = {
            menuExpanded.value = false
            action()
        })
    }
    item(ChatActionKeys.refresh, ChatActionKeys.refreshIcon, onMenuAction)
    item(ChatActionKeys.terminal, ChatActionKeys.codeIcon, onOpenTerminal)
    item(ChatActionKeys.serverConnection, ChatActionKeys.dnsIcon, onOpenSettings)
    item(ChatActionKeys.defaultContent, ChatActionKeys.appsIcon, onMenuSecondary)
    item(ChatActionKeys.contextHub, ChatActionKeys.folderOpenIcon, onMenuTertiary)
    item(ChatActionKeys.appUpdateNotice, ChatActionKeys.systemUpdateIcon, onMenuPrimary)
}
