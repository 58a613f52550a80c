package app.codex.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import app.chat.ButtonVariant
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.actions.AppScreenLambda
import app.chat.ComposeContentLambda
import app.chat.ConversationImageSource
import app.chat.ZoomPanState
import coil.request.ImageRequest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.CodexUsageDto
import app.chat.ConsultationViewModel
import app.chat.CouponUi
import app.chat.LoadAccountInfo
import app.chat.CodexStatusDto
import app.chat.ControlDialogContent
import app.chat.ThreadLookup
import app.ui.ActionContinuation
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalClipboardManager
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import app.chat.MessagePartDto
import app.chat.ResetCreditAttempt
import app.chat.ResetCreditError
import app.chat.ThreadType
import app.chat.UsageDialogPage
import app.ui.KeyFocusActionHandler
import androidx.compose.ui.semantics.Role
import app.chat.AccountQuotaStatus
import app.chat.CodexHomeProfile
import app.chat.UsageSectionLambda

/** Compose helpers of the chat views that Java calls by this name. */
object CodexComposables {
    /** The send buttons' arrow (material Icons.Rounded.ArrowUpward). */
    @JvmStatic
    fun getArrowUpwardIcon(): ImageVector = Icons.Rounded.ArrowUpward

    /** The smaller of the two (a layout weight capped at Float.MAX_VALUE keeps its value). */
    @JvmStatic
    fun minOfFloat(a: Float, b: Float): Float = minOf(a, b)

    /** The larger of the two. */
    @JvmStatic
    fun maxOfFloat(a: Float, b: Float): Float = maxOf(a, b)

    /** [value] clamped to [min]..[max] (kotlin.ranges coerceIn). */
    @JvmStatic
    fun coerceInFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /**
     * An image part of a message: its label (or path) on a chip; tapping it opens the image in the
     * viewer (AppScreenLambda 5), fetched from the source [onImageClick] gives for the part
     * (ActionLambda2 1: the laptop's local-image address with the auth headers).
     */
    @JvmStatic
    @Composable
    fun ShowImageAttachment(part: MessagePartDto, onImageClick: (MessagePartDto) -> ConversationImageSource?) {
        val context = LocalContext.current
        // The image open in the viewer; its close button clears it (StateAction 26).
        val viewing = remember { mutableStateOf<ImageRequest?>(null) }
        val title = part.label?.takeIf { it.isNotBlank() } ?: part.path ?: ""
        Surface(
            Modifier.clickable {
                viewing.value = onImageClick(part)?.let { ImageRequest.Builder(context).data(it.url).headers(it.headers).build() }
            },
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Text(
                "[\uc774\ubbf8\uc9c0] " + title,
                Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        viewing.value?.let { AppScreenLambda(it, title, viewing, 5).invoke(currentComposer, 0) }
    }

    /** The current text of a text field's state holder. */
    @JvmStatic
    fun getStringState(state: MutableState<String>): String = state.value

    /** The spinner an image shows while it loads (SubcomposeImageContent). */
    @JvmStatic
    @Composable
    fun ShowProgressIndicator() {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    /**
     * An image that failed to load: the failure's message and a retry button that asks
     * [onRetry] to load it again (ErrorImageContent).
     */
    @JvmStatic
    @Composable
    fun ShowImageError(error: Throwable, onRetry: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                error.message ?: error.toString(),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
            TextButton(onClick = onRetry) { Text("\ub2e4\uc2dc \uc2dc\ub3c4") }
        }
    }

    /**
     * A command's page (the composer's command sheet): "/" + the command and its summary, then the
     * control dialog's body for it (ControlDialogContent) and a close button that calls [onClose].
     * [argument] is the text typed after the command: the field's first text (for RENAME with
     * none, the open thread's name), the review's first target, the export's file name. The page
     * reads the account limits of STATUS and the lines the laptop answers for the listed kinds
     * (/api/commands/{key}, LoadAccountInfo; "verbose" in [argument] asks for more), the open
     * thread's status for STATUS (ThreadLookup), and writes the export to the document the
     * system's file picker creates.
     */
    @JvmStatic
    @Composable
    fun ShowPage(command: ThreadType, argument: String, state: ChatUiState, viewModel: ConsultationViewModel, onClose: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val input = rememberSaveable(command, argument, init = ActionContinuation(argument, command, state, 8) as () -> MutableState<String>)
        val message = remember(command, argument) { mutableStateOf<String?>(null) }
        val busy = remember(command) { mutableStateOf(false) }
        val lines = remember(command, argument) { mutableStateOf<List<String>?>(null) }
        val filter = remember(command) { mutableStateOf("") }
        val usage = remember(command) { mutableStateOf<CodexUsageDto?>(null) }
        val status = remember(command) { mutableStateOf<CodexStatusDto?>(null) }
        val notice = remember(command) { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        val threadId = state.selectedThreadId
        val messageScope = state.session.messageScope
        // The export's file: written once the picker answers; the page closes when it is done.
        val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/markdown")) { uri ->
            if (uri != null && threadId != null) {
                busy.value = true
                message.value = null
                scope.launch {
                    try {
                        viewModel.exportThread(threadId, messageScope, uri)
                        onClose()
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        message.value = error.localizedMessage ?: error.toString()
                    } finally {
                        busy.value = false
                    }
                }
            }
        }
        // The details need the session's message scope; the limits are read without it. Only the
        // kinds whose page lists the server's lines (ControlDialogContent 17, 19-23) ask for them.
        val details = messageScope != null && (command.ordinal == 17 || command.ordinal in 19..23)
        LaunchedEffect(command, argument, details) {
            LoadAccountInfo(command, viewModel, details, argument, usage, lines, message)()
        }
        LaunchedEffect(command, threadId) {
            ThreadLookup(command, threadId, viewModel, status, notice)()
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text("/" + command.key, style = MaterialTheme.typography.titleMedium)
            Text(command.summary, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            ControlDialogContent(
                command, input, state, argument, state.session, threadId, message, viewModel, onClose, busy, exporter,
                LocalClipboardManager.current, lines, filter, usage, status, notice, scope,
            ).invoke(this, currentComposer, 0)
            TextButton(onClick = onClose) { Text("\ub2eb\uae30") }
        }
        // /usage opens the account's usage dialog over the page (CouponUi: the menu, the usage
        // analysis, redeeming a limit-reset credit); closing it closes the page.
        if (command == ThreadType.USAGE) {
            val redeem: suspend (ResetCreditAttempt) -> ResetCreditError = { viewModel.redeemResetCredit(it) }
            @Suppress("UNCHECKED_CAST")
            CouponUi.showUsageDialog(
                state.session,
                KeyFocusActionHandler(1, viewModel, ConsultationViewModel::class.java, "fetchAccountUsage", "fetchAccountUsage(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19),
                KeyFocusActionHandler(1, viewModel, ConsultationViewModel::class.java, "fetchResetCredits", "fetchResetCredits(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 20),
                KeyFocusActionHandler(1, viewModel, ConsultationViewModel::class.java, "loadResetCredit", "loadResetCredit(Ljava/lang/String;)Lapp/chat/ResetCreditAttempt;", 0, 21),
                redeem as Function2<Any?, Any?, Any?>,
                onClose,
                UsageDialogPage.MENU.name,
                currentComposer,
                0,
            )
        }
    }

    /** A chat action button: [label] on a filled button (Primary) or a text-only one (Ghost). */
    @JvmStatic
    @Composable
    fun ActionButton(label: String, variant: ButtonVariant = ButtonVariant.Primary, enabled: Boolean = true, onClick: () -> Unit) {
        when (variant) {
            ButtonVariant.Primary -> Button(onClick = onClick, enabled = enabled) { Text(label) }
            ButtonVariant.Ghost -> TextButton(onClick = onClick, enabled = enabled) { Text(label) }
        }
    }

    /**
     * An account card of the project and account sheet: the profile's name, 사용 중 on the
     * [active] one, its plan and usage ([status]'s quota, else 사용량 미조회 / 사용량 확인 불가:
     * UsageSectionLambda 0). Tapping it, while [enabled], calls [onClick].
     */
    @JvmStatic
    @Composable
    fun ShowMessageCard(profile: CodexHomeProfile, status: AccountQuotaStatus?, enabled: Boolean, active: Boolean, onClick: () -> Unit) {
        Surface(
            Modifier.fillMaxWidth().clickable(enabled = enabled, role = Role.Button, onClick = onClick),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            UsageSectionLambda(status?.quota, status, profile, active, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * The image viewer over the whole screen: [image] under its [title], the zoom button and the
     * close button that calls [onClose] (ComposeContentLambda 0, which pinches, pans and retries).
     */
    @JvmStatic
    @Composable
    fun ShowRemoteImage(image: ImageRequest, title: String, onClose: () -> Unit) {
        val zoom = remember(image) { ZoomPanState() }
        val loaded = remember(image) { mutableStateOf(false) }
        val retries = remember(image) { mutableIntStateOf(0) }
        Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxSize()) { ComposeContentLambda(zoom, title, onClose, loaded, image, retries).invoke(currentComposer, 0) }
        }
    }
}
