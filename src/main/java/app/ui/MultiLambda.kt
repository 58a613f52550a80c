package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.view.DragEvent
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatUiState
import app.chat.ConsultationViewModel
import app.chat.SessionDto
import app.chat.SpeechSession
import app.chat.ClipboardImageListener
import app.chat.ClipboardListener
import app.chat.CodexQuestionDto
import app.chat.ComposableLambdas2
import app.chat.EndpointUrls
import app.chat.HubAccessChange
import app.chat.HubSource
import app.chat.ItemListContent3
import app.chat.LoadState
import app.chat.MessageDto
import app.chat.MessageGroup
import app.chat.MessageListLambda
import app.chat.ConversationNoteDto
import app.chat.RecentThreadsDto
import app.chat.ThreadSummaryDto
import app.chat.copy
import androidx.compose.runtime.currentComposer
import app.codex.ui.readClipboardImage
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.compose.ui.graphics.nativeCanvas
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle

/**
 * One Function1 holding up to three captured values; caseId picks the branch in invoke, and each
 * branch casts arg1..arg3 to the types it needs, so the constructor that built the instance must
 * match the branch.
 */
class MultiLambda private constructor(
    @JvmField val caseId: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Always branch 2: arg1 is the processor, arg2 the callback, arg3 the session ref.
     */
    constructor(processor: EditProcessor, callback: Function1<Any?, Any?>, sessionRef: Ref.ObjectRef<Any?>) :
        this(2, processor, callback, sessionRef)

    /**
     * The state goes to arg1 and first/second shift to arg2/arg3; branches built this way read
     * state from arg1.
     */
    constructor(first: Any?, second: Any?, state: MutableState<Any?>, caseId: Int) : this(caseId, state, first, second)

    /**
     * first and second swap places: second becomes arg1 and first becomes arg2.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : this(caseId, second, first, third)

    /**
     * The callback always ends up in arg2, whichever caseId is passed.
     */
    constructor(first: Any?, second: Any?, callback: Function1<Any?, Any?>, caseId: Int) :
        this(caseId, first, callback, second)

    /**
     * Always caseId 25, which falls to the else branch; flag is not kept.
     */
    constructor(list: ArrayList<*>, placeable: Any?, flag: Boolean, state: MutableState<Any?>) :
        this(25, state, list, placeable)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Stores the new value and reports the text only when it changed
                val value = p1 as TextFieldValue
                (arg1 as MutableState<Any?>).value = value
                val lastText = arg3 as MutableState<Any?>
                // Must be computed before lastText is overwritten below, or the comparison would
                // always see equal text.
                val changed = (lastText.value as String?) != value.text
                lastText.value = value.text
                // A change that leaves the text equal (for example only the selection moved)
                // stores the value but does not call the callback.
                if (changed) {
                    (arg2 as Function1<Any?, Any?>).invoke(value.text)
                }
                return Unit
            }
            1 -> {
                // foundation CoreTextField's draw of selection, highlight and text (library code): it
                // reads the internal LegacyTextFieldState, which no public API exposes, and only that
                // library path builds case 1, so nothing in the app observes it.
                p1 as DrawScope
                return Unit
            }
            2 -> {
                val commands = p1 as List<*>
                // The session is read from the ref when the lambda runs, not when it was created;
                // a null session only skips the notification.
                val session = (arg3 as Ref.ObjectRef<*>).element as TextInputSession?
                // foundation TextFieldDelegate.onEditCommand (library code) through the public
                // EditProcessor.apply and TextInputSession.updateState.
                val value = (arg1 as EditProcessor).apply(commands as List<EditCommand>)
                // The session is notified before the callback receives the same value.
                session?.updateState(null, value)
                (arg2 as Function1<Any?, Any?>).invoke(value)
                return Unit
            }
            3 -> {
                // foundation's select-all of a text layout (library code) works on the internal
                // selection registrar, which has no public API, and only that path builds case 3.
                return Unit
            }
            4 -> {
                // material3 ModalNavigationDrawer's sheet semantics (library code) through the public
                // semantics properties: the pane title, and a dismiss action while the drawer is open.
                val semantics = p1 as SemanticsConfiguration
                semantics.paneTitle = arg2 as String
                val drawerState = arg1 as DrawerState
                // The close action is added only while the drawer is open.
                if (drawerState.currentValue == DrawerValue.Open) {
                    val scope = arg3 as CoroutineScope
                    semantics.dismiss {
                        scope.launch { drawerState.close() }
                        true
                    }
                }
                return Unit
            }
            5 -> {
                p1 as Throwable
                // kotlinx.coroutines bindCancellationFun (library code): the undelivered element
                // goes to its handler, and a failure there is reported to the context's exception
                // handler (or the thread's uncaught-exception handler) instead of being thrown.
                try {
                    (arg2 as Function1<Any?, Any?>).invoke(arg1)
                } catch (exception: Throwable) {
                    val context = arg3 as CoroutineContext
                    val handler = context[CoroutineExceptionHandler]
                    if (handler != null) {
                        handler.handleException(context, exception)
                    } else {
                        val thread = Thread.currentThread()
                        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
                    }
                }
                return Unit
            }
            6 -> {
                // compose-ui AndroidViewHolder's draw of an interop view (library code): the
                // holder's drawing flag and the owner's views handler are internal, and only that
                // library path builds case 6. The public way to reach the same pixels is the
                // view's own draw onto the scope's native canvas, skipped for gone views.
                // The holder is a ViewGroup around the interop view, its first child.
                val holder = arg2 as android.view.ViewGroup
                // 8 is View.GONE, so gone views are not drawn.
                if (holder.getChildAt(0)?.visibility != 8) {
                    (arg3 as android.view.View).draw((p1 as DrawScope).drawContext.canvas.nativeCanvas)
                }
                return Unit
            }
            7 -> {
                // compose-runtime SaveableStateHolderImpl's DisposableEffect (library code): its
                // key-to-registry maps are private, and only SaveableStateProvider builds case 7.
                // The public path is SaveableStateHolder.SaveableStateProvider itself; the smallest
                // body that keeps the case registers nothing and disposes nothing.
                p1 as DisposableEffectScope
                return object : DisposableEffectResult {
                    override fun dispose() {}
                }
            }
            8 -> {
                // compose-ui drag-and-drop session start (library code) reads the internal
                // DragAndDropNode and AndroidComposeView, which have no public API; only that path
                // builds case 8, so the traversal just goes on.
                return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            9 -> {
                // compose-ui drag-and-drop hit test (library code) over the internal drag-and-drop
                // manager, which has no public API; only that path builds case 9.
                return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            10 -> {
                p1 as DisposableEffectScope
                // activity-compose BackHandler's DisposableEffect (library code) through the
                // public OnBackPressedDispatcher.addCallback and OnBackPressedCallback.remove.
                val dispatcher = arg2 as OnBackPressedDispatcher
                val owner = arg1 as LifecycleOwner
                val callback = arg3 as OnBackPressedCallback
                dispatcher.addCallback(owner, callback)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        callback.remove()
                    }
                }
            }
            11 -> {
                // compose-ui focus search (library code) over the internal FocusOwnerImpl and
                // FocusTargetNode, which have no public API; only that path builds case 11.
                return false
            }
            12 -> {
                p1 as DisposableEffectScope
                val context = arg2 as Context
                // "clipboard" is Context.CLIPBOARD_SERVICE.
                val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                val imageState = arg1 as MutableState<Any?>
                val clipboardImageListener = ClipboardImageListener(context, imageState)
                // The clipboard is read again on every resume, since changes made while the app was
                // in the background are not reported to the listener.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        imageState.value = readClipboardImage(context)
                    }
                }
                clipboardManager.addPrimaryClipChangedListener(clipboardImageListener)
                val owner = arg3 as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // Read once after registering, so the state reflects the current clipboard before
                // any change event arrives.
                imageState.value = readClipboardImage(context)
                return ClipboardListener(clipboardManager, clipboardImageListener, owner, observer)
            }
            13 -> {
                val threadId = p1 as String
                (arg2 as ConsultationViewModel).selectThread(threadId)
                val drawerState = arg3 as DrawerState
                // Closes the drawer once the thread is picked.
                (arg1 as CoroutineScope).launch { drawerState.close() }
                return Unit
            }
            14 -> {
                val path = p1 as String
                (arg1 as MutableState<Any?>).value = path
                // Once switched, the picker behind arg3 closes.
                val callback = { (arg3 as MutableState<Any?>).value = false }
                (arg2 as ConsultationViewModel).switchWorkspace(path, callback)
                return Unit
            }
            15 -> {
                val answer = p1 as String
                (arg1 as MutableState<Any?>).value = true
                val questionId = (arg3 as CodexQuestionDto).id
                (arg2 as SnapshotStateMap<Any?, Any?>).put(questionId, answer)
                return Unit
            }
            16 -> {
                val enabled = p1 as Boolean
                val sourceId = (arg3 as HubSource).id
                val hubId = arg1 as String
                val hubAccessChange = HubAccessChange(hubId, sourceId, enabled)
                (arg2 as Function1<Any?, Any?>).invoke(hubAccessChange)
                return Unit
            }
            17 -> {
                val listScope = p1 as LazyListScope
                val group = arg1 as MessageGroup
                // A blank title is dropped, so the group gets no header.
                var title = group.thread.name
                if (title != null) {
                    if (title.isBlank()) {
                        title = null
                    }
                    if (title != null) {
                        val header = app.chat.LabelContent(title, 7)
                        listScope.item { header.invoke(this, currentComposer, 0) }
                    }
                }
                val messages = group.messages as List<MessageDto>
                val messageCount = messages.size
                val messageKey = { index: Int -> messages[index].messageId }
                val messageType = { index: Int -> messages[index].kind }
                val onAction = arg2 as Function1<Any?, Any?>
                val onRetry = arg3 as Function0<Any?>
                val messageContent = MessageListLambda(messages, onRetry, onAction)
                // Messages and notes are each added as one keyed block; the footer always comes
                // last.
                listScope.items(messageCount, messageKey, messageType) { index -> messageContent.invoke(this, index, currentComposer, 0) }
                val notes = group.notes as List<ConversationNoteDto>
                val noteCount = notes.size
                val noteKey = { index: Int -> notes[index].noteId }
                val noteType = { index: Int -> notes[index].kind }
                val noteContent = ItemListContent3(1, notes)
                listScope.items(noteCount, noteKey, noteType) { index -> noteContent.invoke(this, index, currentComposer, 0) }
                listScope.item(content = ComposableLambdas2.listFooter)
                return Unit
            }
            18 -> {
                val state = p1 as ChatUiState
                // Clears the sending, loading and retrying flags in one copy so they never disagree;
                // the speech session arg2 merges the spoken text arg1 into the composer's text.
                return state.copy(
                    composerField = (arg2 as SpeechSession).merge(arg1 as String),
                    isSending = false,
                    isLoading = false,
                    attachments = arg3 as List<Nothing>,
                    errorMessage = null,
                    lastInfoMessage = null,
                    voiceRetrying = false
                )
            }
            19 -> {
                val state = p1 as ChatUiState
                val items = (arg2 as RecentThreadsDto).unavailableAccounts
                val ready = LoadState.Ready
                val status = state.connectionError
                // Drops the "conversation list failed to load" notice, keeps any other status
                val keptStatus = if (status != null && !status.startsWith(
                        "\ub178\ud2b8\ubd81\uc5d0 \uc5f0\uacb0\ud588\uc9c0\ub9cc \ub300\ud654 \ubaa9\ub85d\uc744 \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.",
                        false
                    )
                ) status else null
                val current = state.currentThread
                val currentId = current?.thread?.threadId
                val threadId = arg3 as String?
                val keptThread = if (currentId == threadId) current else null
                return state.copy(
                    threads = arg1 as List<Nothing>,
                    unavailableAccounts = items,
                    threadListStatus = ready,
                    currentThread = keptThread,
                    selectedThreadId = threadId,
                    connectionError = keptStatus
                )
            }
            20 -> {
                val state = p1 as ChatUiState
                // The connection error is cleared when the connection mode is "Manual".
                val status = if (state.connectionMode != "Manual") state.connectionError else null
                // The remote access URL comes from the captured state in arg1, not from the
                // incoming state.
                val endpointSetting = (arg1 as ChatUiState).remoteAccessUrl
                val endpoint = EndpointUrls.classifyUrl(arg2 as String, endpointSetting)
                return state.copy(
                    session = arg3 as SessionDto,
                    connectionMode = endpoint,
                    connectionError = status
                )
            }
            21 -> {
                // foundation's animated scroll step (library code) drives the internal ScrollingLogic,
                // which has no public API; only that path builds case 21.
                return Unit
            }
            22 -> {
                // foundation-layout's offset { } placement (library code): its node is private and
                // only that modifier builds case 22, so nothing in the app reaches it.
                return Unit
            }
            23 -> {
                // foundation-layout's offset(x, y) placement (library code): its node is private and
                // only that modifier builds case 23, so nothing in the app reaches it.
                return Unit
            }
            24 -> {
                // foundation-layout's padding placement (library code): its node is private and only
                // that modifier builds case 24, so nothing in the app reaches it.
                return Unit
            }
            else -> {
                // foundation's lazy-layout item placement (library code): its measured items are
                // internal and only that layout builds this case, so nothing in the app reaches it.
                return Unit
            }
        }
    }
}
