/*
 * Collects top-level helpers for an Android Compose chat client: codes for stored work-scheduling
 * enums, text normalization and alias substitution, HTTP status-line parsing, packed-float
 * geometry, lazily cached vector icons, and the two composables that build the main screen and its
 * session top bar. MainScreen owns the screen's state holders and passes them down into
 * ThreadScreenContent, the task panel, the connection dialog and the two panels it provides
 * through composition locals. SessionTopBar draws from a SessionDto and hands taps to its
 * callbacks, except the bell, which may open system settings itself. The icon builders each fill
 * one top-level cache var on their first call and return it afterwards. The message helpers share
 * normalizeText, so text and URLs come out in the same collapsed, trimmed form.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shared

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.actions.ActionContinuation
import app.chat.ChatAction
import app.chat.ChatUiState
import app.chat.ClipboardImage
import app.chat.LifecycleCollector
import app.chat.MainActionHandler
import app.chat.TaskOverview
import app.chat.ThreadScreenContent
import app.ui.BackActionHandler
import app.ui.KeyFocusActionHandler
import app.ui.MultiLambda
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.rememberComposableLambda
import app.chat.CodexHomeProfile
import app.chat.ConsultationPanel
import app.chat.ConsultationViewModel
import app.chat.LocalConsultationPanel
import app.chat.MessageDto
import app.chat.MessagePartDto
import app.chat.NotificationBadge
import app.chat.PollingLoop
import app.chat.QuotaChip
import app.actions.ThreadScreenLambda
import app.chat.SessionMenuItems
import app.chat.LocalUpdatePanel
import app.chat.UpdatePanel
import app.chat.SessionDto
import app.chat.LatestMarkerStore
import app.chat.ThemeDefaults
import app.chat.notificationSemantics
import app.chat.readNotificationAccess
import app.icons.dropdownArrowIcon
import app.ui.ConnectionSettingsDialog
import app.tasks.TaskPanel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.net.ProtocolException
import java.text.Normalizer
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.launch
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.Constraints
import coil.ImageLoader
import kotlin.collections.builders.SetBuilder
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.MediaType.Companion.toMediaType
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.semantics.outerMergingSemantics

/**
 * Lazy cache for arrowBackIcon: null until its first call builds the vector, then returned as is
 * on later calls.
 */
@JvmField
var arrowBackCache: ImageVector? = null

@JvmField
var secondIconCache: ImageVector? = null

@JvmField
var thirdIconCache: ImageVector? = null

@JvmField
var insertDriveFileCache: ImageVector? = null

@JvmField
var stopCache: ImageVector? = null

/**
 * A two-method callback base: subclasses supply what happens on a failure and on a request, and
 * the argument types leave both open.
 */
abstract class AppHelpers {
    abstract fun handleFailure(error: Throwable)

    abstract fun handleRequest(request: Any?)
}

// Stored enum values are ordinal + 1.
fun networkTypeCode(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    else -> {
        // Values 0 to 4 map to 1 to 5 above; 5 becomes 6 only on API 30 or newer, and on older
        // releases it throws like any other unknown value, e.g. networkTypeCode(5) on API 29.
        if (Build.VERSION.SDK_INT < 30 || value != 5) {
            throw IllegalArgumentException("Could not convert $value to NetworkType")
        }
        6
    }
}

/**
 * Same ordinal + 1 scheme with two members: 0 gives 1, 1 gives 2, anything else throws.
 */
fun outOfQuotaPolicyCode(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
}

/**
 * Six states, 0 to 5 giving 1 to 6; workStateToInt below undoes it, e.g. workStateCode(2) is 3 and
 * workStateToInt(3) is 2.
 */
fun workStateCode(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    else -> throw IllegalArgumentException("Could not convert $value to State")
}

/**
 * Character.isWhitespace leaves out no-break spaces, which isSpaceChar accepts, so ORing both
 * treats those as whitespace too.
 */
fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/**
 * Not clamped: fraction 0 gives start, 1 gives stop, e.g. lerp(10f, 20f, 0.25f) = 0.25 * 20 + 0.75
 * * 10 = 12.5; fractions outside 0..1 extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

/**
 * Rounds the scaled span with Math.round, so halves go up: lerpInt(0.5f, 0, 5) is 0 + round(2.5) =
 * 3.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

/**
 * NFKC folds compatibility forms first, then every whitespace run becomes one space; the second
 * trim drops a space left in front of stripped marks, e.g. "  Done  . " becomes "Done ." after the
 * first trim, "Done " after trimEnd and "Done" at the end.
 */
fun normalizeText(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFKC)
        .replace(Regex("\\s+"), " ")
        .trim()
        .trimEnd('.', '\u3002', '\uff0e', '!', '?', '\uff01', '\uff1f')
        .trim()

/**
 * Only image parts with a non-blank url count; each url goes through normalizeText, and a url that
 * is blank after it is dropped, so the list can be shorter than the number of image parts.
 */
fun extractImageUrls(message: MessageDto): List<String> =
    (message.parts as List<MessagePartDto>).filter { it.type == "image" }
        .mapNotNull { it.url?.takeIf(String::isNotBlank) }
        .map(::normalizeText)
        .filter { !it.isBlank() }

/**
 * "HTTP/1.1 200 OK" gives HTTP_1_1, code 200 and message "OK" (from index 13); "ICY 200 OK" keeps
 * HTTP_1_0 with code start 4; "HTTP/1.1 404" has no text after the code, so the message is empty.
 */
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): StatusLine {
    val codeStart: Int
    var protocol = Protocol.HTTP_1_0
    // In "HTTP/1.x " the minor digit sits at index 7 and a space must follow at index 8, so the
    // code starts at 9.
    if (statusLine.startsWith("HTTP/1.")) {
        codeStart = 9
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Subtracting '0' turns the digit into 0 or 1; any other character, such as a 2 or a
        // letter, throws.
        when (statusLine[7] - '0') {
            0 -> {}
            1 -> protocol = Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
    } else {
        // Any line that is neither HTTP/1.x nor "ICY " is rejected before a code is read.
        if (!statusLine.startsWith("ICY ")) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 4
    }
    // The code is exactly three characters; a line too short to hold them throws rather than
    // reading past its end.
    val codeEnd = codeStart + 3
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        statusLine.substring(codeStart, codeEnd).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // Text after the code must be set off by one space; codeStart + 4 skips that space, so
    // "HTTP/1.1 2000" throws and "HTTP/1.1 200 " gives an empty message.
    val message = if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        statusLine.substring(codeStart + 4)
    } else {
        ""
    }
    return StatusLine(protocol, code, message)
}

/**
 * Builds the coroutine without a dispatcher, then wraps it with the context's interceptor and
 * starts it as a cancellable resume, so the block runs on its dispatcher rather than on the
 * caller's thread.
 */
@OptIn(InternalCoroutinesApi::class)
fun <R, T> startCoroutineCancellable(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // A throw while starting is both delivered to completion as a failure and rethrown, so the
        // caller and the continuation each see it.
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

// The unboxed state value is ordinal + 1.
fun workStateToInt(state: Int): Int = when (val ordinal = state - 1) {
    // Turns 1 to 6 back into 0 to 5 by subtracting one; 0, 7 or any other value throws.
    0, 1, 2, 3, 4, 5 -> ordinal
    else -> throw NoWhenBranchMatchedException()
}

/**
 * With no aliases the text comes back unchanged, and an empty map never builds a Regex.
 */
fun applyAliases(text: String, aliases: Map<String, String>): String {
    if (aliases.isEmpty()) {
        return text
    }
    // Longer keys come first in the alternation so they win where one key starts another: with
    // "AB" and "ABC", text "ABC" matches the longer key; each key is escaped so its characters
    // match literally.
    val alternatives = aliases.keys
        .sortedWith(compareByDescending { it.length })
        .joinToString("|") { Regex.escape(it) }
    // Match whole words, optionally followed by a Korean particle.
    return Regex(
        "(?<![\\p{L}\\p{N}_])(?:" + alternatives +
            ")(?=(?:\uc5d0\uc11c|\uc73c\ub85c|\uc5d0\ub294|\uc5d0\uac8c|\ucc98\ub7fc|\uc740|\ub294|\uc774|\uac00|\uc744|\ub97c|\uc5d0|\ub85c|\uc640|\uacfc|\uc758|\ub3c4|\ub9cc)?(?:[^\\p{L}\\p{N}_]|\$))"
    ).replace(text) { aliases[it.value] ?: it.value }
}

/**
 * Single-char case: Character.toTitleCase, e.g. 'a' gives "A"; a character whose uppercase form is
 * longer keeps its first char upper and lowers the rest, e.g. 'ß' gives "SS", then "Ss".
 */
fun titlecaseChar(c: Char): String {
    val upper = c.toString().uppercase(Locale.ROOT)
    if (upper.length > 1) {
        // This one character keeps its whole uppercase form, with no lowering of the tail.
        if (c == '\u0149') {
            return upper
        }
        return upper[0].toString() + upper.substring(1).lowercase(Locale.ROOT)
    }
    return Character.toTitleCase(c).toString()
}

/**
 * Trims each entry, drops empties, keeps the first of any duplicate and at most three: [" a ", "",
 * "a", "b", "c", "d"] gives ["a", "b", "c"].
 */
fun cleanResults(results: List<String>): List<String> =
    results.map { it.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .take(3)

/**
 * Parses "key = value" lines into a map; later lines with the same key overwrite earlier ones
 * through put.
 */
fun parseAliases(raw: String): Map<String, String> = buildMap {
    // Only the first 1600 characters are read, so a line cut by that limit is parsed as cut.
    lines@ for (line in raw.take(1600).lineSequence()) {
        // Splits on the first '=' only, so "k = v=w" gives key "k" and value "v=w"; a line without
        // '=' yields one part and is skipped.
        val parts = line.split('=', limit = 2).map { it.trim() }
        if (parts.size != 2) {
            continue
        }
        for (part in parts) {
            // Both sides, after trimming, must be 1 to 48 characters; "=x" has an empty key and is
            // skipped whole, not just that side.
            if (part.length !in 1..48) {
                continue@lines
            }
            for (ch in part) {
                // A control character inside either side, such as a tab between words (trimming
                // only removes them at the ends), rejects the line.
                if (Character.isISOControl(ch)) {
                    continue@lines
                }
            }
        }
        put(parts[0], parts[1])
    }
}

/**
 * Hosts the whole chat screen: it reads the view model, keeps the screen-level state, and passes
 * these holders down into the drawer, the thread scaffold, the task panel and the dialogs.
 */
@Composable
fun MainScreen(
    viewModel: ConsultationViewModel,
    onPrimaryAction: () -> Unit,
    onTextAction: (String) -> Unit,
    onSecondaryAction: () -> Unit,
    onAuxAction: () -> Unit,
    onRouteAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onQuaternaryAction: () -> Unit,
) {
    // A local copy of the view model's state, seeded once with its current value; the collector
    // effect below is handed this holder, and everything else on the screen reads it.
    val uiState = remember { mutableStateOf(viewModel.uiState.value) }
    val context = LocalContext.current
    // TaskReadStore is LatestMarkerStore: the read markers in the task_reads preferences.
    val readStore = remember(context) {
        // Created once per context, so a new context gives a new store over the same preferences
        // file.
        LatestMarkerStore(context.getSharedPreferences("task_reads", Context.MODE_PRIVATE))
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The collector effect is cancelled and restarted when the lifecycle owner or the view model
    // changes.
    LaunchedEffect(lifecycleOwner, viewModel, block = LifecycleCollector(lifecycleOwner, viewModel, uiState))
    // The clipboard's image, offered by the composer's attach menu (MultiLambda 12 keeps it current).
    val clipboardImage = remember { mutableStateOf<ClipboardImage?>(null) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val drawerScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // rememberSaveable keeps these across configuration changes; the address and token are seeded
    // only once, so later changes to serverUrl or accessToken do not overwrite what the user
    // typed.
    val showConnectionDialog = rememberSaveable { mutableStateOf(false) }
    val serverAddress = rememberSaveable { mutableStateOf(uiState.value.serverUrl) }
    // A null access token starts the field as an empty string.
    val serverToken = rememberSaveable { mutableStateOf(viewModel.accessToken.orEmpty()) }
    // The top bar's quota chip, expanded or not.
    val quotaExpanded = rememberSaveable { mutableStateOf(false) }
    val taskPanelVisible = viewModel.taskPanelVisible.collectAsState()
    val taskOverview = viewModel.taskOverview.collectAsState()
    val taskMessage = viewModel.taskMessage.collectAsState()

    // Restarts when panel visibility or the task server changes. While the panel is shown, PollingLoop
    // loads the tasks each time the screen reaches RESUMED and again every 30 s while it stays
    // there (10 s were its flag set; nothing sets it).
    val taskPolling = remember { mutableStateOf(false) }
    // When the panel is hidden the restarted effect does nothing and returns, which cancels the
    // earlier repeatOnLifecycle and so stops the polling.
    LaunchedEffect(lifecycleOwner, taskPanelVisible.value, uiState.value.session.taskServer) {
        if (taskPanelVisible.value) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, PollingLoop(viewModel, taskPolling))
        }
    }

    // The task panel is composed only while the view model's visibility flow is true; its close
    // callback sets that flow to false.
    if (taskPanelVisible.value) {
        // Keying on the task server discards TaskPanel's remembered state when the server changes.
        key(uiState.value.session.taskServer) {
            TaskPanel(
                taskOverview.value,
                taskMessage.value,
                { viewModel.setTaskPanelVisible(false) },
                { viewModel.loadTaskPanel() },
                // Without an overview server the task is not opened; the open closes the panel.
                app.chat.ActionLambda2(taskOverview, 3, viewModel),
                viewModel::acknowledgeTask,
                viewModel::moreTasks,
                viewModel::threadHistory,
                viewModel::taskArchive,
                readStore::isUnread,
                viewModel::manageTask,
            )
        }
    }

    // The remote terminal replaces the chat content and hides both bars while this is true
    // (ThreadScreenContent's flag; the top bar's 터미널 item sets it, the terminal's close clears it).
    val terminalOpen = rememberSaveable { mutableStateOf(false) }
    // The update and project-apps dialogs, opened from the overflow menu.
    val updateVisible = rememberSaveable { mutableStateOf(false) }
    val appsVisible = rememberSaveable { mutableStateOf(false) }
    val updateScope = rememberCoroutineScope()
    // Remembered without keys, so the panel keeps the context, scope and view model it was first
    // built with for as long as this composable stays in the composition.
    val updatePanel = remember { UpdatePanel(context, updateScope, viewModel, updateVisible, appsVisible) }
    // The consultation sheet and the external MCP panel (ConsultationPanel.open from the menu).
    val consultationPanel = remember(viewModel) {
        // Rebuilt, with fresh state holders, whenever the view model instance changes.
        ConsultationPanel(viewModel, drawerScope, mutableStateOf(false), mutableStateOf(""), mutableStateOf("thread_consultation"))
    }

    // The clipboard is read again on every resume, since changes made while the app was in the
    // background are not reported to its listener.
    DisposableEffect(context, lifecycleOwner) {
        // The lambda's result is returned as this effect's dispose result, so its cleanup runs
        // when the context or lifecycle owner changes or the screen leaves.
        MultiLambda(context, clipboardImage, lifecycleOwner, 12).invoke(this) as DisposableEffectResult
    }

    // The error shows in the scaffold's snackbar host (MenuLambda 10); the state has no notice id
    // and no call that clears it, so the same text shows again only after another one.
    LaunchedEffect(uiState.value.errorMessage) {
        // A null message ends the effect at once; a new text cancels the previous effect, and with
        // it any showSnackbar call still waiting on the old text.
        val notice = uiState.value.errorMessage ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(notice)
    }
    // An info message (lastInfoMessage: the folder already in use, the compacted context) shows
    // the same way.
    LaunchedEffect(uiState.value.lastInfoMessage) {
        val info = uiState.value.lastInfoMessage ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(info)
    }

    // The back handler is enabled only while the drawer is open, so otherwise back presses pass to
    // other handlers.
    val drawerOpen = drawerState.currentValue == DrawerValue.Open
    BackHandler(enabled = drawerOpen) {
        // close() suspends while the drawer animates, so it runs in the remembered scope rather
        // than in the callback.
        drawerScope.launch { drawerState.close() }
    }
    // Both panels become readable by any descendant through their composition locals, and the same
    // instances are rendered at the end of this function.
    CompositionLocalProvider(LocalUpdatePanel provides updatePanel, LocalConsultationPanel provides consultationPanel) {
        ModalNavigationDrawer(
            // The recent-conversation panel (ChatTitles.ChatHistoryPanel) through its screen lambda.
            drawerContent = { ThreadScreenLambda(viewModel, uiState, drawerScope, drawerState, 2)(currentComposer, 0) },
            drawerState = drawerState,
        ) {
            // TaskScreen's content: the first commit's scaffold (ThreadScreenContent) with the
            // session's top bar, the open thread or the terminal, the composer and the snackbar
            // host. The composer's recording target menu toggles the recording
            // (MainActivity.toggleVoiceRecording); the voice panel's check stops it, its send button
            // stops it to send the transcript, its cancel cancels the voice input; the review's
            // options (DropdownMenuContent2) transcribe the kept recording again with the other
            // laptop profile or with Gemini (onAuxAction) and manage the Gemini key (onSecondaryAction).
            @Suppress("UNCHECKED_CAST")
            rememberComposableLambda(
                -1546329181,
                true,
                ThreadScreenContent(
                    quotaExpanded,
                    terminalOpen,
                    updatePanel,
                    consultationPanel,
                    serverAddress,
                    uiState as MutableState<ChatUiState>,
                    serverToken,
                    showConnectionDialog,
                    drawerScope,
                    drawerState,
                    viewModel,
                    taskOverview as MutableState<TaskOverview?>,
                    taskMessage as MutableState<String?>,
                    ChatAction { onPrimaryAction() },
                    onTextAction as KeyFocusActionHandler,
                    ChatAction { onSecondaryAction() },
                    clipboardImage,
                    onTertiaryAction as MainActionHandler,
                    onQuaternaryAction as MainActionHandler,
                    onRouteAction as ActionContinuation,
                    ChatAction { onPrimaryAction() },
                    ChatAction {
                        // The voice state is refreshed before the primary action runs.
                        viewModel.refreshVoiceState(true)
                        onPrimaryAction()
                    },
                    // A Lambda, as DropdownMenuContent2's TextSubmitAction takes it.
                    object : kotlin.jvm.internal.Lambda<Unit>(1), BackActionHandler {
                        override fun invoke(p1: Any?) = onAuxAction()
                        // Only the one-argument invoke forwards to onAuxAction; the two-argument
                        // form does nothing.
                        override fun invoke(p1: Any?, p2: Any?) = Unit
                    },
                    snackbarHostState,
                    lifecycleOwner,
                    taskPanelVisible as MutableState<Boolean>,
                    readStore,
                ),
            )(currentComposer, 0)
        }
    }

    // The connection dialog is composed only while its saveable flag is true; its dismiss callback
    // clears it.
    if (showConnectionDialog.value) {
        // The address field edits only the local serverAddress; it reaches the view model only
        // when the last callback applies it.
        ConnectionSettingsDialog(
            uiState.value,
            serverAddress.value,
            uiState.value.session.workspacePath ?: "",
            { serverAddress.value = it },
            { state -> if (state.connectingAddress != null) viewModel.cancelConnection() else viewModel.checkConnection() },
            { path -> viewModel.switchWorkspace(path) {} },
            { viewModel.checkConnection() },
            // The USB panel's 비공개 Tailscale 연결 hands its Supervisor token (blank when none is
            // asked for): the private route is paired with it through the supervisor (serve/pair).
            { token, private -> if (private) viewModel.connectPrivateServer(token) else viewModel.prepareInternetConnection() },
            { phrase, appToken -> viewModel.registerPrivateServer(phrase, appToken) },
            viewModel::restorePublicRoute,
            viewModel::refreshUsage,
            app.chat.ActionLambda2(viewModel, 2, showConnectionDialog) as (String) -> Unit,
            { showConnectionDialog.value = false },
            { viewModel.applyServerAddress(serverAddress.value) },
        )
    }
    // Both panels are composed after the drawer and the dialog, each with the current state.
    consultationPanel.Content(uiState.value, currentComposer, 0)
    updatePanel.render(uiState.value, currentComposer, 0)
}

/**
 * Draws the session's title row: drawer button, project and account names, quota chip,
 * notification bell and overflow menu.
 */
@Composable
fun SessionTopBar(
    session: SessionDto,
    quotaExpanded: Boolean,
    onToggleQuota: () -> Unit,
    onNavigationClick: () -> Unit,
    onMenuAction: () -> Unit,
    badgeCount: Int?,
    unreadCount: Int,
    onOpenNotifications: () -> Unit,
    onOpenTerminal: () -> Unit,
    onMenuPrimary: () -> Unit,
    onMenuSecondary: () -> Unit,
    onMenuTertiary: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // Saveable, so an open menu stays open across configuration changes.
    val menuExpanded = rememberSaveable { mutableStateOf(false) }
    // The status-bar inset padding keeps the row below the system bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onNavigationClick) {
            Icon(Icons.Rounded.Menu, contentDescription = null)
        }
        // The active profile is looked up by id in the session's list, falling back to
        // activeCodexHomeProfile; when neither yields one, a fixed label is shown instead of a
        // name.
        val account = (session.codexHomeProfiles as List<CodexHomeProfile>).firstOrNull { it.id == session.activeCodexHomeProfileId } ?: session.activeCodexHomeProfile
        // weight(1f) gives this column the width left by the icons, and its 48 dp minimum height
        // keeps the whole column a tappable target that opens settings.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    onClickLabel = "\ud504\ub85c\uc81d\ud2b8 \ubc0f \uacc4\uc815 \uc804\ud658",
                    role = Role.Button,
                    onClick = onOpenSettings,
                )
                .heightIn(min = 48.dp)
                .padding(horizontal = 4.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null or blank workspace name shows the fixed placeholder title.
                val title = session.workspaceName?.takeIf { !it.isBlank() } ?: "\ud504\ub85c\uc81d\ud2b8 \uc120\ud0dd"
                Text(
                    title,
                    Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                Icon(
                    dropdownArrowIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = ThemeDefaults.colorScheme.onSurfaceVariant,
                )
            }
            Text(
                account?.name ?: "\uacc4\uc815 \uc120\ud0dd",
                color = ThemeDefaults.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The quota chip is shown only when the session has a quota.
        session.quota?.let { QuotaChip(it, quotaExpanded, onToggleQuota) }
        val context = LocalContext.current
        IconButton(
            // Without notification access the bell opens the app's notification settings (access is
            // read on each tap, so a change made there counts on return); with it, onOpenNotifications.
            onClick = {
                if (readNotificationAccess(context)) {
                    onOpenNotifications()
                } else {
                    context.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
            },
            modifier = Modifier.semantics { notificationSemantics(unreadCount, badgeCount) },
        ) {
            NotificationBadge(unreadCount, badgeCount)
        }
        Box {
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(Icons.Rounded.MoreVert, contentDescription = null)
            }
            // Dismissing the menu clears the flag, and SessionMenuItems is given the same state
            // holder.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
                containerColor = ThemeDefaults.colorScheme.surface,
            ) {
                SessionMenuItems(
                    menuExpanded,
                    onMenuAction,
                    onOpenTerminal,
                    onOpenSettings,
                    onMenuSecondary,
                    onMenuTertiary,
                    onMenuPrimary,
                )
            }
        }
    }
}

/**
 * Raw bits keep NaN payloads intact; the mask stops the low float's sign bit from spreading into
 * the high half. packFloats(1f, 2f) is 0x3F800000 in the high word and 0x40000000 in the low:
 * 0x3F80000040000000.
 */
fun packFloats(first: Float, second: Float): Long =
    (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32)

fun buildJson(builderAction: (JsonBuilder) -> Unit): Json =
    // Json(from = Json.Default) { }: the builder starts from Json.Default's configuration, so
    // builderAction only has to set what differs; Json() runs JsonBuilder's own checks.
    Json(Json.Default) { builderAction(this) }

// Walks the node chain and its delegates for the first semantics node.
internal fun semanticsNodeOf(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode =
    SemanticsNode(layoutNode, mergingEnabled)

/**
 * Same layout as packFloats: a in the high 32 bits, b in the low 32, with the low half masked.
 */
fun packFloatPair(a: Float, b: Float): Long =
    (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(b).toLong() and 0xFFFFFFFFL)

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The message is left-aligned and padded to 22 characters so task names line up; the string is
 * built even when FINE logging is off.
 */
fun logTaskEvent(task: Task, queue: TaskQueue, message: String) {
    TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
}

/**
 * Reports the whole text of a field to an input method, with the selection taken from the field
 * value.
 */
fun toExtractedText(value: TextFieldValue): ExtractedText {
    val extracted = ExtractedText()
    val text = value.text
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    // -1 marks this as the full text rather than a partial change, with 0 and the length bounding
    // it.
    extracted.partialStartOffset = -1
    val selection = value.selection
    // min and max order the ends, so a selection made backwards still reports start <= end.
    extracted.selectionStart = selection.min
    extracted.selectionEnd = selection.max
    // Text with no newline is marked single-line; any newline clears the flags to 0.
    extracted.flags = if (!value.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extracted
}

internal fun <E> finishSetBuilder(builder: SetBuilder<E>): Set<E> =
    // SetBuilder.build(): an empty builder gives the shared empty set, any other the builder itself.
    builder.build()

/**
 * Reads a count, then that many pairs of a UTF string parsed as a Uri and a boolean, in that
 * order; the set keeps the order they were read in.
 */
fun byteArrayToTriggers(bytes: ByteArray): LinkedHashSet<Constraints.ContentUriTrigger> {
    val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
    // An empty array returns an empty set without opening an ObjectInputStream, whose constructor
    // would fail reading a stream header from no bytes.
    if (bytes.isEmpty()) {
        return triggers
    }
    ByteArrayInputStream(bytes).use { input ->
        try {
            ObjectInputStream(input).use { objectInput ->
                repeat(objectInput.readInt()) {
                    val uri = Uri.parse(objectInput.readUTF())
                    val triggeredForDescendants = objectInput.readBoolean()
                    triggers.add(Constraints.ContentUriTrigger(uri, triggeredForDescendants))
                }
            }
        } catch (e: IOException) {
            // A read failure is printed and swallowed, so the triggers read before it are still
            // returned.
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * Accepts only 2 through 36: checkRadix(36) passes, 37 or 1 throws with the range in the message.
 */
fun checkRadix(radix: Int) {
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Text parts are joined with newlines and trimmed; if that is blank the message's own text is used
 * instead.
 */
fun extractTextContent(message: MessageDto): String {
    val fromParts = (message.parts as List<MessagePartDto>)
        .filter { it.type == "text" }
        .mapNotNull(MessagePartDto::text)
        .joinToString("\n")
        .trim()
    // normalizeText then collapses the joining newlines to spaces: parts "Hi" and "there." give
    // "Hi there".
    return normalizeText(fromParts.ifBlank { message.text })
}

/**
 * The names of a message's attachment parts (the label, else the path's last segment), which a
 * pending echo and the server's copy of the message share.
 */
fun attachmentKeys(message: MessageDto): ArrayList<String> =
    (message.parts as List<MessagePartDto>).filter { it.type != "text" }
        .mapNotNullTo(ArrayList()) { it.label ?: it.path?.substringAfterLast('/') }

fun createLoader(context: Context): ImageLoader =
    // ImageLoader.Builder.build(): the memory and disk caches and the call factory are created
    // lazily on first use, with the default component registry and options.
    ImageLoader.Builder(context).build()

/**
 * Equal chars match at once; without ignoreCase nothing else does. Otherwise both are uppercased,
 * and if those differ their lowercase forms are compared too, e.g. 'a' and 'A' match on the
 * uppercase step.
 */
fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    val firstUpper = Character.toUpperCase(first)
    val secondUpper = Character.toUpperCase(second)
    return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
}

fun intEquals(first: Int, second: Int): Boolean = first == second

// Bit-level initial guess followed by two Newton iterations.
fun fastCbrt(value: Float): Float {
    // A bit-level first guess from the float's raw bits and a fixed constant.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)
    // Each step is Newton's method for x³ = v: x - (x - v / x²) / 3, which is x - (x³ - v) /
    // (3x²); two steps refine the guess.
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Rounds to the nearest whole unit: 999_499 ns gives (999_499 + 500) / 1000 = 999 µs, while
 * 999_500 ns moves to ms as (999_500 + 500_000) / 1_000_000 = 1 ms, so "1000 µs" never shows.
 */
fun formatDuration(ns: Long): String {
    val text = when {
        // Negative values subtract the half unit instead, so integer division, which truncates
        // toward zero, still rounds half away from zero: -1500 ns gives -2 µs.
        ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0L -> "${(ns - 500) / 1_000} \u00b5s"
        ns < 999_500L -> "${(ns + 500) / 1_000} \u00b5s"
        ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
    // The seconds strings end in a space so every unit takes two characters, and %6s right-aligns
    // the result to six.
    return String.format("%6s", text)
}

fun parseMediaType(value: String): MediaType =
    // MediaType.Companion.get: the type/subtype and the ";name=value" parameters are matched, the
    // type and subtype lowercased, and a malformed value throws IllegalArgumentException.
    value.toMediaType()

/**
 * Built on the first call and cached in arrowBackCache; autoMirror flips it in right-to-left
 * layouts.
 */
fun arrowBackIcon(): ImageVector {
    arrowBackCache?.let { return it }
    return materialIcon(name = "AutoMirrored.Rounded.ArrowBack", autoMirror = true) {
        materialPath {
            moveTo(19.0f, 11.0f)
            horizontalLineTo(7.83f)
            lineToRelative(4.88f, -4.88f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
            curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            lineToRelative(-6.59f, 6.59f)
            curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            lineToRelative(6.59f, 6.59f)
            curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            lineTo(7.83f, 13.0f)
            horizontalLineTo(19.0f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            close()
        }
    }.also { arrowBackCache = it }
}

/**
 * Splits the packed size into width (high 32 bits) and height (low), halves both and repacks them
 * with packFloats: 100 × 40 gives (50, 20).
 */
fun sizeCenter(packedSize: Long): Long {
    // The one packed value treated as unspecified throws IllegalStateException before any halving.
    check(packedSize != 0x7FC000007FC00000L) { "Size is unspecified" }
    return packFloats(
        Float.fromBits((packedSize shr 32).toInt()) / 2.0f,
        Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()) / 2.0f,
    )
}

/**
 * A null drawable becomes an IllegalStateException naming the resource id.
 */
fun requireDrawable(context: Context, resId: Int): Drawable =
    checkNotNull(AppCompatResources.getDrawable(context, resId)) { "Invalid resource ID: $resId" }

/**
 * Cached in insertDriveFileCache after the first call; unlike the arrow it does not mirror.
 */
fun insertDriveFileIcon(): ImageVector {
    insertDriveFileCache?.let { return it }
    return materialIcon(name = "Rounded.InsertDriveFile") {
        materialPath {
            moveTo(6.0f, 2.0f)
            curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            lineTo(4.0f, 20.0f)
            curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
            lineTo(18.0f, 22.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(20.0f, 8.83f)
            curveToRelative(0.0f, -0.53f, -0.21f, -1.04f, -0.59f, -1.41f)
            lineToRelative(-4.83f, -4.83f)
            curveToRelative(-0.37f, -0.38f, -0.88f, -0.59f, -1.41f, -0.59f)
            lineTo(6.0f, 2.0f)
            close()
            moveTo(13.0f, 8.0f)
            lineTo(13.0f, 3.5f)
            lineTo(18.5f, 9.0f)
            lineTo(14.0f, 9.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            close()
        }
    }.also { insertDriveFileCache = it }
}

// Like semanticsNodeOf, but only accepts semantics nodes that report true from i0().
internal fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? =
    layoutNode.outerMergingSemantics

/**
 * Cached in stopCache after the first call.
 */
fun stopIcon(): ImageVector {
    stopCache?.let { return it }
    return materialIcon(name = "Rounded.Stop") {
        materialPath {
            // A 12-unit square from (6, 6) to (18, 18) whose corners are 2-unit curves: the path
            // runs from (8, 6) along to (16, 6), curves to (18, 8) and round.
            moveTo(8.0f, 6.0f)
            horizontalLineToRelative(8.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            verticalLineToRelative(8.0f)
            curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            horizontalLineTo(8.0f)
            curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            verticalLineTo(8.0f)
            curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            close()
        }
    }.also { stopCache = it }
}

/**
 * Two policies: 0 gives 1, 1 gives 2, any other value throws.
 */
fun backoffPolicyCode(value: Int): Int = when (value) {
    0 -> 1
    1 -> 2
    else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
}
