@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.AccountQuotaStatus
import app.chat.CodexHomeProfile
import app.chat.FilledContentBox
import app.chat.UsageSectionLambda
import app.codex.ui.CodexComposables
import app.chat.ChatUiState
import app.chat.DashboardContent
import app.chat.WorkspaceOptionDto

/**
 * The main screen's project and account sheet: the first commit's sheet (FilledContentBox: a scrim
 * whose tap closes, the pane 프로젝트 및 계정 with its title, its body and a row with the 연결 설정 /
 * 추가 설정 닫기 toggle of the panel's advanced part and a close button, UsageSectionLambda 2)
 * around the project and connection panel (DashboardContent case 2: the project picker,
 * check/cancel and close, ConnectionSettingsPanel's routes and registration, and behind the toggle
 * the address typed by hand and the work folder), then the laptop's agent accounts as cards
 * (CodexComposables.ShowMessageCard: name, 사용 중, plan and usage), each switching to its account
 * through [onSwitchAccount] (ActionLambda2 case 2, which closes the sheet), and the 사용량 새로고침
 * button ([onRefreshUsage], UsageSectionLambda 1). The address is the screen's edit; the sheet
 * only shows it and reports changes. The parameters follow the first commit's restart lambda of
 * this dialog (app.chat.DetailLambda): [onCommand] checks the connection, or cancels the attempt in
 * progress.
 */
@Composable
fun ConnectionSettingsDialog(
    state: ChatUiState,
    address: String,
    workFolderPath: String,
    onAddressChange: (String) -> Unit,
    onCommand: (ChatUiState) -> Unit,
    onSwitchProject: (String) -> Unit,
    onCheck: () -> Unit,
    onRouteConnect: (token: String, private: Boolean) -> Unit,
    onRegister: (phrase: String, appToken: String) -> Unit,
    onRestorePublic: () -> Unit,
    onRefreshUsage: () -> Unit,
    onSwitchAccount: (String) -> Unit,
    onClose: () -> Unit,
    onApplyAddress: () -> Unit,
) {
    // The panel's own states: recent projects unfolded, the typed-address toggle, the advanced
    // part (closed until the sheet's 연결 설정 opens it), the USB mode's route choice with its
    // Supervisor token, the registration toggle with its app token and phrase, and the work folder
    // being typed.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val manualEntry = rememberSaveable { mutableStateOf(false) }
    val showAdvanced = rememberSaveable { mutableStateOf(false) }
    val loopbackEnabled = rememberSaveable { mutableStateOf(false) }
    val supervisorToken = rememberSaveable { mutableStateOf("") }
    val showRegistration = rememberSaveable { mutableStateOf(false) }
    val appToken = rememberSaveable { mutableStateOf("") }
    val phrase = rememberSaveable { mutableStateOf("") }
    val session = state.session
    val workFolder = rememberSaveable { mutableStateOf(workFolderPath) }
    // Known projects by lowercased path, as the panel looks them up.
    val projects = LinkedHashMap<String, WorkspaceOptionDto>()
    for (option in session.availableWorkspaces as List<WorkspaceOptionDto>) {
        projects[option.path.lowercase()] = option
    }
    val body: @Composable () -> Unit = {
        // Connecting takes priority: the address being tried, else the one in use.
        Text(state.connectingAddress ?: state.serverUrl, style = MaterialTheme.typography.bodyMedium)
        DashboardContent(
            state,
            onClose,
            onCommand,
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
        for (profile in session.codexHomeProfiles as List<CodexHomeProfile>) {
            CodexComposables.ShowMessageCard(
                profile,
                session.accountQuotas[profile.id] as AccountQuotaStatus?,
                !session.accountSwitchLocked,
                profile.id == session.activeCodexHomeProfileId,
            ) { onSwitchAccount(profile.id) }
        }
        UsageSectionLambda(session, state, onRefreshUsage, true, 1).invoke(currentComposer, 0)
    }
    val height = LocalConfiguration.current.screenHeightDp * 0.9f
    // The scaffold's snackbar is under the sheet's window: the messages raised while the sheet is
    // open (a refused work folder, the folder in use) show in a snackbar over its top, clear of its
    // buttons. Those the state held when it opened were shown before.
    val messages = remember { SnackbarHostState() }
    val atOpen = remember { state }
    LaunchedEffect(state.errorMessage) { if (state !== atOpen) state.errorMessage?.let { messages.showSnackbar(it) } }
    LaunchedEffect(state.lastInfoMessage) { if (state !== atOpen) state.lastInfoMessage?.let { messages.showSnackbar(it) } }
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        Box {
            FilledContentBox(
                onClose,
                height,
                body as ComposableLambdaImpl,
                { showAdvanced.value = !showAdvanced.value },
                showAdvanced.value,
            ).invoke(currentComposer, 0)
            SnackbarHost(messages, Modifier.align(Alignment.TopCenter))
        }
    }
}
