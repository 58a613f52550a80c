package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.view.DragEvent
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatSession
import app.chat.ChatUiState
import app.chat.ClipboardImageListener
import app.chat.ClipboardListener
import app.chat.CloseDrawerJob
import app.chat.CodexQuestionDto
import app.chat.ComposableLambdas2
import app.chat.ConversationViewModel
import app.chat.EndpointUrls
import app.chat.HubAccessChange
import app.chat.HubSource
import app.chat.ItemListContent3
import app.chat.LoadState
import app.chat.MessageComposing
import app.chat.MessageGroup
import app.chat.MessageItemContent
import app.chat.RecentConversations
import app.core.AppUtils
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.DragAndDropModifierOnDragListener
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
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import androidx.compose.ui.graphics.nativeCanvas
import kotlinx.coroutines.Job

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
    constructor(list: ArrayList<*>, placeable: w.p_2?, flag: Boolean, state: MutableState<Any?>) :
        this(25, state, list, placeable)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Stores the new value and reports the text only when it changed
                val value = p1 as M0.A_2
                (arg1 as MutableState<Any?>).value = value
                val lastText = arg3 as MutableState<Any?>
                // Must be computed before lastText is overwritten below, or the comparison would
                // always see equal text.
                val changed = (lastText.value as String?) != value.a.a
                val text = value.a
                lastText.value = text.a
                // A change that leaves the text equal (for example only the selection moved)
                // stores the value but does not call the callback.
                if (changed) {
                    (arg2 as Function1<Any?, Any?>).invoke(text.a)
                }
                return Unit
            }
            1 -> {
                val drawScope = p1 as DrawScope
                val state = arg2 as B.z0
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = drawScope.j0().j()
                    val selection = (state.x.value as TextRange).a
                    val deletionPreview = (state.y.value as TextRange).a
                    val highlightColor = state.w
                    val collapsed = G0.L_2.b(selection)
                    val offsetMapping = arg3 as OffsetMapping
                    val textLayout = layoutResult.a
                    val paint = state.v
                    // Only one highlight is drawn per pass: a non-collapsed selection wins, then
                    // the deletion preview, then the range in value.b.
                    if (!collapsed) {
                        paint.e(highlightColor)
                        val start = offsetMapping.d(G0.L_2.e(selection))
                        val end = offsetMapping.d(G0.L_2.d(selection))
                        // Equal mapped offsets mean an empty range, so nothing is drawn.
                        if (start != end) {
                            canvas.d(textLayout.k(start, end), paint)
                        }
                    } else if (!G0.L_2.b(deletionPreview)) {
                        val textColorValue = textLayout.a.b.b()
                        var textColor: Color? = g0.u_2(textColorValue)
                        // A colour value of 16L is treated as no text colour, so g0.u_2.b is used
                        // instead.
                        if (textColorValue == 16L) {
                            textColor = null
                        }
                        val baseColor = if (textColor != null) textColor.a else g0.u_2.b
                        // The preview tint reuses the text colour with its g0.u_2.d component
                        // scaled to a fifth, e.g. 1.0 becomes 0.2.
                        paint.e(g0.u_2.b(g0.u_2.d(baseColor) * 0.2F, baseColor))
                        val start = offsetMapping.d(G0.L_2.e(deletionPreview))
                        val end = offsetMapping.d(G0.L_2.d(deletionPreview))
                        if (start != end) {
                            canvas.d(textLayout.k(start, end), paint)
                        }
                    } else {
                        val value = arg1 as TextFieldValue
                        if (!G0.L_2.b(value.b)) {
                            paint.e(highlightColor)
                            val range = value.b
                            val start = offsetMapping.d(G0.L_2.e(range))
                            val end = offsetMapping.d(G0.L_2.d(range))
                            if (start != end) {
                                canvas.d(textLayout.k(start, end), paint)
                            }
                        }
                    }
                    val overflowing = textLayout.d()
                    val layoutInput = textLayout.a
                    // Clip to the layout bounds unless the overflow is visible
                    val clip = overflowing && !h3.l_2.T(layoutInput.f, 3)
                    if (clip) {
                        val size = textLayout.c
                        // size packs width in the high 32 bits and height in the low 32, e.g. (300
                        // shl 32) or 48 gives bounds 300 by 48 from the origin.
                        val bounds = F1.x_2.g(0L, a.a_2.f((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // Paired with the call in finally; both run only when clip is true, so
                        // they stay balanced even if text drawing throws.
                        canvas.h()
                        g0.r_2.u(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val foreground = spanStyle.a
                    val decoration: TextDecoration = spanStyle.m ?: R0.j_2.b
                    val shadow: Shadow = spanStyle.n ?: g0.M_2.d
                    val drawStyle: DrawStyle = spanStyle.p_3 ?: i0.g_2.a
                    try {
                        val brush = foreground.c()
                        val unspecified = R0.l_2.a
                        if (brush != null) {
                            // A foreground equal to R0.l_2.a contributes full alpha rather than
                            // its own value.
                            val alpha = if (foreground !== unspecified) foreground.a() else 1.0F
                            G0.o_2.h(textLayout.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.b() else g0.u_2.b
                            G0.o_2.g(textLayout.b, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.b()
                        }
                    }
                }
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
                val layoutResult = p1 as F.q_2
                // Offsets 0 to length cover the whole text of the layout.
                val length = layoutResult.f.a.a.a.length
                F.n_2.n(arg1 as l.w_2, arg3 as Selection, layoutResult, 0, length)
                return Unit
            }
            4 -> {
                val semantics = p1 as SemanticsConfiguration
                E0.q_2.d.a(semantics, arg2 as String?)
                val drawerState = arg1 as DrawerState
                // The close action is added only while the drawer is open.
                if ((drawerState.a.f.value as DrawerValue) == DrawerValue.Open) {
                    val scope = arg3 as CoroutineScope
                    val close = K.P0_2(drawerState, scope)
                    semantics.e(E0.i_2.t, E0.a_2(null, close))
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
                val node = p1 as DragAndDropNode
                var action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                // Nodes with v false skip their whole subtree.
                if (!node.v) {
                    action = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    // y must be null at the start of a session; a leftover value throws.
                    if (node.y != null) {
                        p0.g_2.i("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                        throw NullPointerException()
                    }
                    val event = arg2 as DragAndDropEvent
                    node.y = node.w.invoke(event) as DragAndDropTarget?
                    val accepted = node.y != null
                    if (accepted) {
                        ((x0.f_2.w(arg1 as DragAndDropNode) as AndroidComposeView).dragAndDropManager as DragAndDropModifierOnDragListener).b.add(node)
                    }
                    val anyAccepted = arg3 as Ref.BooleanRef
                    // The flag only ever turns true, so it records whether any node in the
                    // traversal accepted.
                    anyAccepted.element = anyAccepted.element || accepted
                }
                return action
            }
            9 -> {
                val node = p1 as TraversableNode
                val target = node as DragAndDropNode
                var action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                // Only nodes registered with the manager are considered; the first one hit stops
                // the traversal, so the ref holds the first match.
                if (((x0.f_2.w(arg1 as DragAndDropNode) as AndroidComposeView).dragAndDropManager as DragAndDropModifierOnDragListener).b.contains(target)) {
                    val event: DragEvent = (arg3 as DragAndDropEvent).a
                    if (N1.f_2.j(target, A2.a_2.e(event.x, event.y))) {
                        (arg2 as Ref.ObjectRef<Any?>).element = node
                        action = TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                    }
                }
                return action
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
                val focusTarget = p1 as FocusTargetNode
                var found = false
                // The starting target is never passed to the callback and yields false.
                if (focusTarget != arg1 as FocusTargetNode?) {
                    if (focusTarget == (arg3 as FocusOwnerImpl).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (arg2 as Function1<Any?, Any?>).invoke(focusTarget) as Boolean
                }
                return found
            }
            12 -> {
                p1 as DisposableEffectScope
                val context = arg2 as Context
                // "clipboard" is Context.CLIPBOARD_SERVICE.
                val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                val imageState = arg1 as MutableState<Any?>
                val clipboardImageListener = ClipboardImageListener(context, imageState)
                val observer = c.f_2(context, 1, imageState)
                clipboardManager.addPrimaryClipChangedListener(clipboardImageListener)
                val owner = arg3 as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // Read once after registering, so the state reflects the current clipboard before
                // any change event arrives.
                imageState.value = AppUtils.readClipboardImage(context)
                return ClipboardListener(clipboardManager, clipboardImageListener, owner, observer)
            }
            13 -> {
                val threadId = p1 as String
                (arg2 as ConversationViewModel).resumeThread(threadId)
                val drawerState = arg3 as DrawerState
                val job = CloseDrawerJob(drawerState, null)
                I2.B_2.u(arg1 as CoroutineScope, null, null, job, 3)
                return Unit
            }
            14 -> {
                val path = p1 as String
                (arg1 as MutableState<Any?>).value = path
                val callback = B.x_2(arg3 as MutableState<Any?>, 4)
                (arg2 as ConversationViewModel).selectPath(path, callback)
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
                // A title for which G2.h_2.h0 returns true is dropped, so the group gets no
                // header.
                var title = group.thread.name
                if (title != null) {
                    if (G2.h_2.h0(title)) {
                        title = null
                    }
                    if (title != null) {
                        val header = K.X1_2(title, 7)
                        w.i_2.a(listScope, null, V.b_2(818344855, header, true), 3)
                    }
                }
                val messages = group.messages
                val messageCount = messages.size
                val messageKey = B.g_2(7, messages)
                val messageType = B.g_2(8, messages)
                val onAction = arg2 as MessageComposing
                val onRetry = arg3 as Function0<Any?>
                val messageContent = MessageItemContent(messages, onRetry, onAction)
                // Messages and notes are each added as one keyed block; the footer always comes
                // last.
                listScope.b(messageCount, messageKey, messageType, V.b_2(-632812321, messageContent, true))
                val notes = group.notes
                val noteCount = notes.size
                val noteKey = B.g_2(9, notes)
                val noteType = B.g_2(10, notes)
                val noteContent = ItemListContent3(1, notes)
                listScope.b(noteCount, noteKey, noteType, V.b_2(-632812321, noteContent, true))
                w.i_2.a(listScope, null, ComposableLambdas2.listFooter, 3)
                return Unit
            }
            18 -> {
                val state = p1 as ChatUiState
                // Clears the busy, awaiting and retrying flags in one copy so they never disagree.
                return state.copy(
                    composerValue = (arg2 as D.w_2).f(arg1 as String),
                    isBusy = false,
                    isAwaitingResponse = false,
                    attachments = arg3 as List<Nothing>,
                    threadErrorDebugSummary = "",
                    isRetrying = false
                )
            }
            19 -> {
                val state = p1 as ChatUiState
                val items = (arg2 as RecentConversations).items
                val ready = LoadState.Ready
                val status = state.statusText
                // Drops the "conversation list failed to load" notice, keeps any other status
                val keptStatus = if (status != null && !G2.o_2.S(
                        status,
                        "\ub178\ud2b8\ubd81\uc5d0 \uc5f0\uacb0\ud588\uc9c0\ub9cc \ub300\ud654 \ubaa9\ub85d\uc744 \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.",
                        false
                    )
                ) status else null
                val current = state.activeThread
                val currentId = current?.thread?.threadId
                val threadId = arg3 as String?
                val keptThread = if (currentId == threadId) current else null
                return state.copy(
                    recentConversations = arg1 as List<Nothing>,
                    recentConversationItems = items,
                    recentConversationsState = ready,
                    activeThread = keptThread,
                    activeThreadId = threadId,
                    statusText = keptStatus
                )
            }
            20 -> {
                val state = p1 as ChatUiState
                // Status text is cleared when the endpoint is "Manual".
                val status = if (state.endpointUrl != "Manual") state.statusText else null
                // endpointSetting comes from the captured state in arg1, not from the incoming
                // state.
                val endpointSetting = (arg1 as ChatUiState).endpointSetting
                val endpoint = EndpointUrls.classifyUrl(arg2 as String, endpointSetting)
                return state.copy(
                    session = arg3 as ChatSession?,
                    endpointUrl = endpoint,
                    statusText = status
                )
            }
            21 -> {
                val delta = (p1 as Number).toFloat()
                val scrollable = arg2 as t.k_2
                // The sign flips the delta into the scroller's direction, and the result is
                // multiplied back so consumed is in the caller's direction.
                val sign = if (scrollable.y) 1.0F else -1.0F
                val scaled = sign * delta
                val scrollState = scrollable.x
                val offset = scrollState.d(scrollState.g(scaled))
                val scrollScope = (arg3 as t.w0_2).a
                val consumed = scrollState.f(scrollState.d(t.z0.a(scrollScope, scrollScope.h, offset, 1))) * sign
                // Magnitudes are compared, so direction does not matter: delta 10 with consumed 6
                // cancels the animation.
                if (abs(consumed) < abs(delta)) {
                    val cancellationException = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                    cancellationException.initCause(null)
                    (arg1 as Job).a(cancellationException)
                }
                return Unit
            }
            22 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val offsetModifier = arg2 as OffsetPxNode
                val position = (offsetModifier.w.invoke(arg1 as MeasureScope) as IntOffset).a
                if (offsetModifier.x) {
                    // position packs x in the high 32 bits and y in the low 32; x selects between
                    // the two placement calls.
                    v0.S_2.g(placementScope, arg3 as Placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt())
                } else {
                    v0.S_2.h(placementScope, arg3 as Placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            23 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val offsetModifier = arg2 as OffsetNode
                val rtlAware = offsetModifier.A
                val placeable = arg1 as Placeable
                val density: Density = arg3 as MeasureScope
                // rtlAware selects f over d with the same converted offsets.
                if (rtlAware) {
                    v0.S_2.f(placementScope, placeable, density.h(offsetModifier.w), density.h(offsetModifier.x))
                } else {
                    v0.S_2.d(placementScope, placeable, density.h(offsetModifier.w), density.h(offsetModifier.x))
                }
                return Unit
            }
            24 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val paddingModifier = arg3 as PaddingNode
                val padding = paddingModifier.w
                val measureScope = arg1 as MeasureScope
                // The left inset is resolved against the layout direction; the top inset is not.
                val left = measureScope.h(padding.c(measureScope.layoutDirection))
                val top = measureScope.h(paddingModifier.w.d())
                v0.S_2.d(placementScope, arg2 as Placeable, left, top)
                return Unit
            }
            else -> {
                // Places every item except the main one, then the main one last
                val placementScope = p1 as Placeable.PlacementScope
                val placeables = arg2 as List<*>
                val size = placeables.size
                var index = 0
                var main: w.p_2?
                while (true) {
                    // Compared by reference, so main is skipped in the loop and handled once after
                    // it, even when it is also in the list; a null main means every item is
                    // handled in the loop.
                    main = arg3 as w.p_2?
                    if (index >= size) {
                        break
                    }
                    val placeable = placeables[index] as w.p_2
                    if (placeable !== main) {
                        placeable.b(placementScope)
                    }
                    index++
                }
                main?.b(placementScope)
                (arg1 as MutableState<Any?>).value
                return Unit
            }
        }
    }
}
