package app.chat

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.actions.ActionContinuation
import app.shared.SessionTopBar
import app.ui.BackActionHandler
import app.ui.KeyFocusActionHandler
import app.ui.MultiLambda
import app.terminal.TerminalView
import app.thread.ThreadView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main screen inside the drawer: the session's top bar, the open thread's messages and the
 * first commit's composer (ComposerScreenContent). The voice callbacks come from the activity.
 */
@Composable
fun MainContent(
    searchOpen: MutableState<Boolean>,
    attachmentSheetOpen: MutableState<Boolean>,
    serverAddress: MutableState<String>,
    uiState: State<ChatUiState>,
    serverToken: MutableState<String>,
    showConnectionDialog: MutableState<Boolean>,
    drawerScope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: ConsultationViewModel,
    taskOverview: State<TaskOverview?>,
    taskMessage: State<String?>,
    onPrimaryAction: () -> Unit,
    onTextAction: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    notificationAccess: MutableState<Boolean>,
    onRouteAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onQuaternaryAction: () -> Unit,
    onAuxAction: () -> Unit,
    snackbarHostState: SnackbarHostState,
    lifecycleOwner: LifecycleOwner,
    taskPanelVisible: State<Boolean>,
    readStore: LatestMarkerStore,
) {
    val state = uiState.value
    val context = LocalContext.current
    // The bell counts the listed tasks not yet read (their read markers).
    val overview = taskOverview.value
    val unreadCount = overview?.tasks?.count { readStore.isUnread(overview.server, it) } ?: 0
    val quotaExpanded = rememberSaveable { mutableStateOf(false) }
    val openDrawer: () -> Unit = { drawerScope.launch { drawerState.open() } }
    val updatePanel = LocalUpdatePanel.current
    val consultationPanel = LocalConsultationPanel.current
    // The remote terminal replaces the chat content while this is true (ChatScreenContent's flag).
    val terminalOpen = rememberSaveable { mutableStateOf(false) }
    // The clipboard's image, offered by the composer's attach menu (MultiLambda 12 keeps it current).
    val clipboardImage = remember { mutableStateOf<ClipboardImage?>(null) }
    DisposableEffect(context, lifecycleOwner) {
        MultiLambda(context, clipboardImage, lifecycleOwner, 12).invoke(this) as DisposableEffectResult
    }
    Scaffold(
        topBar = {
            SessionTopBar(
                state.session,
                quotaExpanded.value,
                { quotaExpanded.value = !quotaExpanded.value },
                openDrawer,
                // The menu's entries as the first commit's UpdateBannerLambda wires them: 새로 고침
                // is ViewModelAction 1 (refresh keeping the history), the notification button
                // ViewModelAction 2 (the task panel), 앱 업데이트 / 프로젝트 앱 / Context Hub the
                // method references ids 10, 11 and 9 on the update and consultation panels.
                { ViewModelAction(viewModel, 1).invoke() },
                null,
                unreadCount,
                {
                    // Without notification access the bell opens the app's notification settings
                    // (access is read again on return); with it, the task panel.
                    if (notificationAccess.value) {
                        ViewModelAction(viewModel, 2).invoke()
                    } else {
                        context.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                },
                { terminalOpen.value = true },
                { updatePanel?.let { ActionContinuation(0, it, UpdatePanel::class.java, "openAppUpdate", "openAppUpdate()V", 0, 10).invoke() } },
                { updatePanel?.let { ActionContinuation(0, it, UpdatePanel::class.java, "openProjectApps", "openProjectApps()V", 0, 11).invoke() } },
                { consultationPanel?.let { ActionContinuation(0, it, ConsultationPanel::class.java, "open", "open()V", 0, 9).invoke() } },
                // 서버 연결 and the project and account title open the connection dialog on the
                // address in use (OpenConnectionAction).
                {
                    serverAddress.value = state.serverUrl
                    showConnectionDialog.value = true
                },
                viewModel::switchAccount,
            )
        },
        // The first commit's composer, as ThreadScreenContent's bottom bar: ComposerScreenContent ->
        // ComposerScreen, hidden while the terminal is open. The recording target menu toggles the
        // recording (MainActivity.toggleVoiceRecording); the voice panel's check stops it, its send
        // button stops it to send the transcript, its cancel and the review's 받아쓰기 취소 cancel
        // the voice input, and the review's retry transcribes the kept text again.
        bottomBar = {
            @Suppress("UNCHECKED_CAST")
            ComposerScreenContent(
                viewModel,
                ChatAction { onPrimaryAction() },
                onTextAction as KeyFocusActionHandler,
                ChatAction { onRouteAction() },
                terminalOpen,
                uiState as MutableState<ChatUiState>,
                clipboardImage,
                onTertiaryAction as MainActionHandler,
                onQuaternaryAction as MainActionHandler,
                onRouteAction as ActionContinuation,
                ChatAction { onPrimaryAction() },
                ChatAction {
                    viewModel.refreshVoiceState(true)
                    onPrimaryAction()
                },
                object : BackActionHandler {
                    override fun invoke(p1: Any?) = Unit
                    override fun invoke(p1: Any?, p2: Any?) = viewModel.retranscribe(p1 as String, p2 as Boolean)
                },
                drawerScope,
                drawerState,
            ).invoke(currentComposer, 0)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        if (terminalOpen.value) {
            TerminalView.TerminalPanel(viewModel::openTerminal, Modifier.padding(padding).fillMaxSize()) { terminalOpen.value = false }
            return@Scaffold
        }
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The open thread through the first commit's view (ChatScreenContent's ThreadView).
            val thread = state.currentThread
            if (thread != null) {
                // Opening a tapped image is a later job (ChatScreenContent's ThreadCallbacks).
                ThreadView.ThreadMessages(thread, {}, Modifier.weight(1f), viewModel::loadOlderMessages)
            } else {
                Spacer(Modifier.weight(1f))
            }
            (state.errorMessage ?: taskMessage.value)?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(horizontal = 12.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
