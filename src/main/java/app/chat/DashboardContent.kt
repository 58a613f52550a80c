/*
 * Draws three parts of a dashboard dialog from one class: the dashboard body, a full-size dialog
 * surface around that body, and a project and connection panel. Each secondary constructor fixes
 * caseId and packs its arguments into the shared untyped fields, and invoke() casts those fields
 * back by case, so the same field holds different things per case. The surface case builds a body
 * instance from its own fields and invokes it inside a Surface. The panel case reads connection
 * state to choose status colour and text, and shows manual address entry and the work-folder
 * section only while showAdvanced is true.
 */
package app.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import app.components.FolderSectionAction
import app.components.FolderSectionContent
import app.thread.ThreadHistory
import app.codex.ui.CodexComposables.ActionButton
import app.widgets.ConnectionActions
import app.widgets.LabeledTextField
import app.widgets.SettingsSection
import app.ui.StateAction

/**
 * Parts of the dashboard dialog. [caseId] picks the part that is drawn:
 * 0 = dashboard body, 1 = dialog surface around the body, 2 = project and connection panel.
 */
class DashboardContent private constructor(
    val caseId: Int,
    val colors: Any?,
    val thread: Any?,
    val label: String?,
    val summary: Any?,
    val project: Any?,
    val action: Function2<*, *, *>,
    val onCommand: Function1<*, *>,
    val content: Function<*>,
    val listState: Any?,
    val selection: MutableState<*>,
    val onDismiss: Function0<*>,
    val onClearError: Function0<*>,
    val projects: Map<String, *>,
    val onSelect: Function1<*, *>,
    val onItemAction: Function2<*, *, *>,
    val itemState: MutableState<*>,
    val onInput: Function1<*, *>,
    val showAdvanced: MutableState<*>,
    val clickHandler: Any?,
    val draftState: MutableState<*>,
    val filterState: MutableState<*>,
    val folder: Any?,
    val panelState: MutableState<*>,
    val onFolderChange: Any?,
) {

    /**
     * Builds the dialog-surface case (caseId 1). It takes the same parameter types as the body
     * constructor below, but with the ColorScheme first instead of eleventh; that order difference
     * is what lets the two overloads coexist.
     */
    constructor(
        colors: ColorScheme,
        thread: TrackedTask?,
        label: String?,
        summary: TaskOverview?,
        project: Any?,
        action: Function2<*, *, *>,
        onCommand: Function1<*, *>,
        content: Function<*>,
        listState: LazyListState,
        selection: MutableState<*>,
        onDismiss: Function0<*>,
        onClearError: Function0<*>,
        projects: Map<String, *>,
        onSelect: Function1<*, *>,
        onItemAction: Function2<*, *, *>,
        itemState: MutableState<*>,
        onInput: Function1<*, *>,
        showAdvanced: MutableState<*>,
        clickHandler: Any?,
        draftState: MutableState<*>,
        filterState: MutableState<*>,
        folder: Any?,
        panelState: MutableState<*>,
        onFolderChange: Any?,
    ) : this(
        1, colors, thread, label, summary, project, action, onCommand, content, listState, selection,
        onDismiss, onClearError, projects, onSelect, onItemAction, itemState, onInput, showAdvanced,
        clickHandler, draftState, filterState, folder, panelState, onFolderChange,
    )

    /**
     * Builds the panel case (caseId 2) by reusing fields under other names: connection goes to
     * thread, address to label, recentPaths to summary, currentProject to project, onRefresh to
     * content, selectionState to listState, toggleState to colors, expanded to selection,
     * manualEntry to itemState, onAddressChange to onInput, onConnectAddress to clickHandler,
     * workFolder to folder and onWorkFolderChange to onFolderChange; invoke() casts them back
     * under this mapping.
     */
    constructor(
        connection: ChatUiState,
        onDismiss: Function0<*>,
        onCommand: Function1<*, *>,
        expanded: MutableState<*>,
        recentPaths: List<String>,
        currentProject: WorkspaceOptionDto,
        projects: LinkedHashMap<String, *>,
        onSelectProject: Function1<*, *>,
        action: Function2<*, *, *>,
        onItemAction: Function2<*, *, *>,
        onClearError: Function0<*>,
        showAdvanced: MutableState<*>,
        onRefresh: Function0<*>,
        draftState: MutableState<*>,
        filterState: MutableState<*>,
        panelState: MutableState<*>,
        selectionState: MutableState<*>,
        toggleState: MutableState<*>,
        manualEntry: MutableState<*>,
        address: String,
        onAddressChange: Function1<*, *>,
        onConnectAddress: Function0<*>,
        workFolder: String,
        onWorkFolderChange: Function1<*, *>,
    ) : this(
        2, toggleState, connection, address, recentPaths, currentProject, action, onCommand, onRefresh,
        selectionState, expanded, onDismiss, onClearError, projects, onSelectProject, onItemAction,
        manualEntry, onAddressChange, showAdvanced, onConnectAddress, draftState, filterState, workFolder,
        panelState, onWorkFolderChange,
    )

    /**
     * Builds the dashboard body case (caseId 0), with the same fields as the surface case but the
     * ColorScheme placed after onDismiss.
     */
    constructor(
        thread: TrackedTask?,
        label: String?,
        summary: TaskOverview?,
        project: Any?,
        action: Function2<*, *, *>,
        onCommand: Function1<*, *>,
        content: Function<*>,
        listState: LazyListState,
        selection: MutableState<*>,
        onDismiss: Function0<*>,
        colors: ColorScheme,
        onClearError: Function0<*>,
        projects: Map<String, *>,
        onSelect: Function1<*, *>,
        onItemAction: Function2<*, *, *>,
        itemState: MutableState<*>,
        onInput: Function1<*, *>,
        showAdvanced: MutableState<*>,
        clickHandler: Any?,
        draftState: MutableState<*>,
        filterState: MutableState<*>,
        folder: Any?,
        panelState: MutableState<*>,
        onFolderChange: Any?,
    ) : this(
        0, colors, thread, label, summary, project, action, onCommand, content, listState, selection,
        onDismiss, onClearError, projects, onSelect, onItemAction, itemState, onInput, showAdvanced,
        clickHandler, draftState, filterState, folder, panelState, onFolderChange,
    )

    /**
     * The field casts below rely on the constructor that set caseId; a field holding another type
     * makes the cast throw ClassCastException.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Because the primary constructor is private, caseId is only 0, 1 or 2, so the else branch
        // draws only the panel.
        when (caseId) {
            0 -> {
                // Whether thread is null picks the whole layout: null shows the overview heading
                // and the review list, non-null shows a back button, the history heading and
                // ThreadHistory.
                val currentThread = thread as TrackedTask?
                Column(Modifier.systemBarsPadding()) {
                    // Start padding is 20dp with no back button and 4dp when the 48dp-minimum icon
                    // button leads the row, so the title does not sit flush against the edge.
                    Row(
                        Modifier.fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .padding(start = if (currentThread == null) 20.dp else 4.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (currentThread != null) {
                            IconButton(
                                onClick = remember(selection) { StateAction(selection, 8) as () -> Unit },
                                content = DashboardSingletons.backIcon,
                            )
                        }
                        Text(
                            if (currentThread == null) "전체 작업 현황" else "스레드 이력",
                            Modifier.weight(1f).semantics { heading() },
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        IconButton(
                            onClick = onDismiss as () -> Unit,
                            content = DashboardSingletons.closeIcon,
                        )
                    }
                    // In this case label holds an error message; when it is non-null, a row shows
                    // it in the scheme's error colour with a button that calls onClearError.
                    val errorText = label
                    val scheme = colors as ColorScheme
                    if (errorText != null) {
                        Row(
                            Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                errorText,
                                Modifier.weight(1f),
                                color = scheme.error,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            TextButton(
                                onClick = onClearError as () -> Unit,
                                content = DashboardSingletons.dismissLabel,
                            )
                        }
                    }
                    // summary may be null; ThreadHistory then receives null for both cursor and
                    // server.
                    val threadSummary = summary as TaskOverview?
                    if (currentThread != null) {
                        ThreadHistory(
                            currentThread,
                            threadSummary?.cursor,
                            project,
                            action,
                            onCommand,
                            threadSummary?.server,
                            content,
                        )
                    } else {
                        // The overview list takes its items from ReviewListContent, which receives
                        // the error text and the state holders cast to the Long and Int state
                        // types it expects.
                        LazyColumn(
                            Modifier.fillMaxWidth(),
                            state = listState as LazyListState,
                            contentPadding = PaddingValues(16.dp),
                            content = ReviewListContent(
                                threadSummary, errorText, projects, scheme, onCommand as ActionLambda2, onSelect, onItemAction,
                                itemState as MutableLongState, onInput, showAdvanced, clickHandler as MutableIntState, draftState, filterState, folder as MutableIntState,
                                panelState, onFolderChange as MutableIntState,
                            ) as LazyListScope.() -> Unit,
                        )
                    }
                }
            }
            1 -> {
                // Requires this composable to be hosted in a dialog window, since the view's
                // parent is cast to DialogWindowProvider to reach its Window.
                val dialogWindow = (LocalView.current.parent as DialogWindowProvider).window
                // Keyed on the window, so the effect starts once per dialog window and restarts
                // only if a different window is found.
                LaunchedEffect(dialogWindow, WindowFullSizeEffect(dialogWindow, null) as suspend CoroutineScope.() -> Unit)
                val scheme = colors as ColorScheme
                Surface(Modifier.fillMaxSize(), color = scheme.background) {
                    // Re-creates this class as the body case with the same field values and
                    // invokes it at once, so the body is drawn inside the background-coloured
                    // Surface.
                    DashboardContent(
                        thread as TrackedTask?, label, summary as TaskOverview?, project, action, onCommand,
                        content, listState as LazyListState, selection, onDismiss, scheme, onClearError,
                        projects, onSelect, onItemAction, itemState, onInput, showAdvanced, clickHandler,
                        draftState, filterState, folder, panelState, onFolderChange,
                    )()
                }
            }
            else -> {
                // These casts follow the panel constructor's mapping: thread holds the
                // ChatUiState, project the current WorkspaceOptionDto and summary the list of
                // recent paths.
                val connection = thread as ChatUiState
                val currentProject = project as WorkspaceOptionDto
                val recentPaths = summary as List<String>
                // The theme's scheme is read here because in this case the colors field carries
                // toggleState, not a ColorScheme.
                val scheme = MaterialTheme.colorScheme
                Column {
                    // Clicking the header toggles the expanded state via StateAction; the arrow
                    // icon and its content description follow that Boolean.
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable(
                                onClickLabel = "최근 프로젝트 선택",
                                role = Role.Button,
                                onClick = remember(selection) { StateAction(selection, 0) as () -> Unit },
                            )
                            .heightIn(min = 48.dp)
                            .padding(horizontal = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(
                                "프로젝트",
                                color = scheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            Text(
                                currentProject.name ?: "프로젝트 선택",
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        Icon(
                            if (selection.value as Boolean) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            if (selection.value as Boolean) "최근 프로젝트 접기" else "최근 프로젝트 펼치기",
                        )
                    }
                    // The recent list shows only while expanded; with no recent paths it shows a
                    // hint text and the loop draws nothing.
                    if (selection.value as Boolean) {
                        if (recentPaths.isEmpty()) {
                            Text("연결하면 최근 프로젝트가 표시됩니다.", color = scheme.onSurfaceVariant)
                        }
                        // At most the first five recent paths are shown.
                        for (path in recentPaths.take(5)) {
                            // Projects are looked up by the lowercased path, so the map's keys
                            // must be lowercased for a match.
                            val entry = projects[path.lowercase()] as WorkspaceOptionDto?
                            val currentPath = currentProject.path
                            // Case-insensitive comparison with the current path; when currentPath
                            // is null it is false, so no row is marked current.
                            val isCurrent = path.equals(currentPath, ignoreCase = true)
                            // Without a known project entry, show the last segment of the path.
                            val displayName = entry?.name
                                ?: path.trimEnd('/', '\\').substringAfterLast('\\').substringAfterLast('/')
                            Row(
                                Modifier.fillMaxWidth()
                                    .clickable(
                                        enabled = entry != null && !connection.isRemoteAccessBusy && !isCurrent,
                                        role = Role.Button,
                                        onClick = remember(selection, onSelect, path) {
                                            // Remembered per path, so each row keeps its own
                                            // ProjectClickAction across recompositions.
                                            ProjectClickAction(onSelect, path, selection, 2)
                                        },
                                    )
                                    .heightIn(min = 48.dp)
                                    .padding(horizontal = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    displayName,
                                    Modifier.weight(1f),
                                    color = if (entry == null && !isCurrent) scheme.onSurfaceVariant else scheme.onSurface,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // The trailing mark has three states: a check for the current
                                // project, a status text for unknown paths, and an arrow for
                                // selectable ones.
                                if (isCurrent) {
                                    Icon(
                                        Icons.Filled.Check,
                                        "현재 프로젝트",
                                        Modifier.size(16.dp),
                                        tint = scheme.primary,
                                    )
                                } else if (entry == null) {
                                    // The status text depends on whether a current project path
                                    // exists at all, not on this row's path.
                                    Text(
                                        if (currentPath == null) "오프라인" else "경로를 사용할 수 없음",
                                        color = scheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                } else {
                                    Icon(
                                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                        "프로젝트 열기",
                                        Modifier.size(16.dp),
                                        tint = scheme.onSurfaceVariant,
                                    )
                                }
                            }
                        }
                    }
                }
                // Connection actions are drawn after the project column, followed by a 1dp spacer
                // that gives the bring-into-view requester a fixed spot in the layout.
                ConnectionActions(connection, onDismiss, onCommand)
                val requester = remember { BringIntoViewRequester() }
                Spacer(Modifier.height(1.dp).bringIntoViewRequester(requester))
                val connectingTo = connection.connectingAddress
                val mode = connection.connectionMode
                // A pending connection address takes precedence over the mode; "Manual" and
                // "Stopped" use the error colour, and every other mode, including unknown ones,
                // uses the connected colour.
                val statusColor = if (connectingTo != null) {
                    Color(AppColors.connecting.toULong())
                } else if (mode in listOf("Manual", "Stopped")) {
                    scheme.error
                } else {
                    Color(AppColors.connected.toULong())
                }
                val statusText = if (connectingTo != null) {
                    "노트북에 연결하는 중…"
                } else if (mode in listOf("Manual", "Stopped")) {
                    "노트북 연결 끊김"
                } else {
                    "노트북에 연결됨"
                }
                // No detail is shown while connecting. For example, mode "Loopback" with a
                // non-blank remoteAccessUrl and privateServeSelected true gives the combined USB
                // and private Tailscale text; the plain "USB" branch is reached only when the URL
                // is blank. Modes not listed, such as "Manual", give null.
                val detail = if (connectingTo == null) {
                    val isLoopback = mode == "Loopback"
                    val tailscale = connection.privateServeSelected
                    if (isLoopback && !connection.remoteAccessUrl.isBlank()) {
                        if (tailscale) "USB 연결 · 외부 접속은 비공개 Tailscale" else "USB 연결 · 외부 접속은 공개 인터넷"
                    } else if (mode == "Loopback") {
                        "USB"
                    } else if (mode == "Remote" && tailscale) {
                        "비공개 Tailscale"
                    } else if (mode == "Remote") {
                        "인터넷"
                    } else if (mode == "Direct") {
                        "네트워크"
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The status section uses the chosen text, detail and accent colour; its content
                // invokes the ConnectionSettingsPanel object directly with the current composer.
                SettingsSection(statusText, detail, accentColor = statusColor) {
                    // In this panel, content carries onRefresh, listState carries selectionState
                    // and colors carries toggleState. ConnectionSettingsPanel receives them in
                    // those slots.
                    (ConnectionSettingsPanel(
                        connection, action, onItemAction, onClearError as () -> Unit, showAdvanced, content as Function0<*>, draftState,
                        filterState, panelState, listState as MutableState<*>, colors as MutableState<*>,
                    ) as (Composer, Int) -> Any?)(currentComposer, 0)
                }
                // Manual address entry and the work-folder section appear only while showAdvanced
                // is true.
                if (showAdvanced.value as Boolean) {
                    Column(Modifier.fillMaxWidth()) {
                        // This button toggles the manual-entry state held in itemState, which
                        // gates the address field below.
                        ActionButton(
                            "서버 주소 직접 입력",
                            ButtonVariant.Ghost,
                            onClick = remember(itemState) { StateAction(itemState, 1) as () -> Unit },
                        )
                        if (itemState.value as Boolean) {
                            val address = label
                            LabeledTextField(address, onInput, "http://host:8765", "서버 주소")
                            // The connect button is enabled only when the typed address is
                            // non-blank and remote access is not busy; clicking runs
                            // onConnectAddress.
                            ActionButton(
                                "입력한 주소에 연결",
                                ButtonVariant.Primary,
                                !address!!.isBlank() && !connection.isRemoteAccessBusy,
                                clickHandler as () -> Unit,
                            )
                        }
                        // In this case folder carries the work-folder path string.
                        val workFolder = folder as String
                        SettingsSection(
                            "작업 폴더",
                            "대화 목록에 표시할 프로젝트를 선택합니다.",
                            action = { FolderSectionAction(workFolder, connection, onSelect, 6)() },
                        ) {
                            FolderSectionContent(workFolder, 12, onFolderChange)()
                        }
                    }
                    // Keyed on Unit inside the showAdvanced branch, so the effect starts each time
                    // the advanced section enters composition and does not restart while it stays
                    // shown; it receives the requester attached to the spacer above.
                    LaunchedEffect(Unit, ScrollIntoViewEffect(requester))
                }
            }
        }
    }
}
