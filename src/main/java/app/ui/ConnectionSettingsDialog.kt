package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.DashboardContent
import app.chat.WorkspaceOptionDto

/**
 * The main screen's connection settings. The first commit's project and connection panel
 * (DashboardContent case 2: the project picker, check/cancel and close, ConnectionSettingsPanel's
 * routes and registration, the address typed by hand, the work folder) draws the dialog; below it
 * stay what that panel does not offer: the private server with its token, taking the laptop's
 * private route and starting the public one outside USB mode, and saving the connection. The
 * address and token are the screen's edits; the dialog only shows them and reports changes.
 * The parameters follow the first commit's restart lambda of this dialog (app.chat.DetailLambda):
 * the project switch, the route buttons (token, private) and the registration (phrase, app token)
 * take their values, and closing says whether the connection is saved.
 */
@Composable
fun ConnectionSettingsDialog(
    state: ChatUiState,
    address: String,
    token: String,
    onAddressChange: (String) -> Unit,
    onTokenChange: (String) -> Unit,
    onSwitchProject: (String) -> Unit,
    onCheck: () -> Unit,
    onRouteConnect: (token: String, private: Boolean) -> Unit,
    onRegister: (phrase: String, appToken: String) -> Unit,
    onRestorePublic: () -> Unit,
    onCancel: () -> Unit,
    onClose: (save: Boolean) -> Unit,
    onConnectPrivate: () -> Unit,
    onApplyAddress: () -> Unit,
) {
    // The panel's own states: recent projects unfolded, the typed-address toggle, the USB mode's
    // route choice with its Supervisor token, the registration toggle with its app token and
    // phrase, and the work folder being typed. The advanced part is always open in this dialog.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val manualEntry = rememberSaveable { mutableStateOf(false) }
    val showAdvanced = rememberSaveable { mutableStateOf(true) }
    val loopbackEnabled = rememberSaveable { mutableStateOf(false) }
    val supervisorToken = rememberSaveable { mutableStateOf("") }
    val showRegistration = rememberSaveable { mutableStateOf(false) }
    val appToken = rememberSaveable { mutableStateOf("") }
    val phrase = rememberSaveable { mutableStateOf("") }
    val session = state.session
    val workFolder = rememberSaveable { mutableStateOf(session.workspacePath ?: "") }
    val connecting = state.connectingAddress
    val busy = state.isRemoteAccessBusy
    // Known projects by lowercased path, as the panel looks them up.
    val projects = LinkedHashMap<String, WorkspaceOptionDto>()
    for (option in session.availableWorkspaces as List<WorkspaceOptionDto>) {
        projects[option.path.lowercase()] = option
    }
    AlertDialog(
        onDismissRequest = { onClose(false) },
        title = { Text("\uc5f0\uacb0 \uc124\uc815") },
        text = {
            Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Connecting takes priority: the address being tried, else the one in use.
                Text(connecting ?: state.serverUrl, style = MaterialTheme.typography.bodyMedium)
                DashboardContent(
                    state,
                    { onClose(false) },
                    { it: ChatUiState -> if (it.connectingAddress != null) onCancel() else onCheck() },
                    expanded,
                    session.recentWorkspacePaths as List<String>,
                    WorkspaceOptionDto(3, session.workspaceName, session.workspacePath),
                    projects,
                    onSwitchProject,
                    // The USB mode's two route buttons: true asks for the private route.
                    onRouteConnect,
                    onRegister,
                    onRestorePublic,
                    showAdvanced,
                    onCheck,
                    loopbackEnabled,
                    supervisorToken,
                    showRegistration,
                    appToken,
                    phrase,
                    manualEntry,
                    address,
                    onAddressChange,
                    onApplyAddress,
                    workFolder.value,
                    { it: String -> workFolder.value = it },
                )()
                // The panel offers the two routes only in USB mode once its route choice is open.
                if (!(state.connectionMode == "Loopback" && loopbackEnabled.value)) {
                    OutlinedButton({ onRouteConnect("", false) }, Modifier.fillMaxWidth(), enabled = !busy) {
                        Text("\uacf5\uac1c \uc778\ud130\ub137 \uc5f0\uacb0 (ngrok \u00b7 Funnel)")
                    }
                    OutlinedButton({ onRouteConnect("", true) }, Modifier.fillMaxWidth(), enabled = !busy) {
                        Text("\ube44\uacf5\uac1c Tailscale \uac00\uc838\uc624\uae30")
                    }
                }
                OutlinedTextField(
                    token,
                    onTokenChange,
                    Modifier.fillMaxWidth(),
                    label = { Text("\uc811\uc18d \ud1a0\ud070") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                )
                OutlinedButton(onConnectPrivate, Modifier.fillMaxWidth(), enabled = token.isNotBlank() && !busy) {
                    Text("\ube44\uacf5\uac1c \uc11c\ubc84\uc5d0 \uc5f0\uacb0")
                }
            }
        },
        confirmButton = { TextButton({ onClose(true) }) { Text("\uc800\uc7a5") } },
    )
}
