@file:JvmName("GestureInternals")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(ExperimentalFoundationApi::class)

package app.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.SendChannel

/*
 * The foundation gesture internals that ActionLambda2's library cases (24 to 27) use, under
 * Java-callable names, taking the internal types as Any: internal members directly; private state
 * through the library class's own accessor methods, which Java and Kotlin can only reach by name.
 */

// The class's static accessor `name` (receiver first), called with args; the class itself may be
// file-private (AnchoredDraggableNode).
private fun callAccessor(owner: Class<*>, name: String, vararg args: Any?): Any? =
    owner.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(null, *args)

/** BringIntoViewRequestPriorityQueue.enqueue's cancellation handler: the request leaves the queue. */
fun removeRequest(queue: Any, request: Any) {
    @Suppress("UNCHECKED_CAST")
    val requests = callAccessor(BringIntoViewRequestPriorityQueue::class.java, "access\$getRequests\$p", queue) as MutableVector<ContentInViewNode.Request>
    requests.remove(request as ContentInViewNode.Request)
}

/** `VelocityTracker.calculateVelocity-AH228Gc(maximumVelocity)`. */
@JvmName("calculateVelocity")
fun calculateVelocity(tracker: VelocityTracker, maximumVelocity: Velocity): Velocity =
    tracker.calculateVelocity(maximumVelocity)

/** DragGestureNode's event channel; null until the node listens for events. */
@Suppress("UNCHECKED_CAST")
fun dragChannel(node: Any): SendChannel<Any?>? =
    callAccessor(DragGestureNode::class.java, "access\$getChannel\$p", node) as SendChannel<Any?>?

/** `DragEvent.DragStopped(velocity)`. */
@JvmName("dragStopped")
fun dragStopped(velocity: Velocity): Any = DragEvent.DragStopped(velocity)

/** `DragEvent.DragDelta.delta`. */
@JvmName("dragDelta")
fun dragDelta(event: Any): Offset = (event as DragEvent.DragDelta).delta

/** AnchoredDraggableNode's state. */
fun stateOf(node: Any): AnchoredDraggableState<*> =
    callAccessor(node.javaClass, "access\$getState\$p", node) as AnchoredDraggableState<*>

/** AnchoredDraggableNode's reverseIfNeeded: the delta negated when the node drags reversed. */
@JvmName("reverseIfNeeded")
fun reverseIfNeeded(node: Any, delta: Offset): Offset =
    Offset(callAccessor(node.javaClass, "access\$reverseIfNeeded-MK-Hz9U", node, delta.packedValue) as Long)

/** AnchoredDraggableNode's toFloat: the delta's component along the node's orientation. */
@JvmName("toFloat")
fun toFloat(node: Any, delta: Offset): Float =
    callAccessor(node.javaClass, "access\$toFloat-k-4lQ0M", node, delta.packedValue) as Float

/** `NestedScrollScope.scrollByWithOverscroll(offset, NestedScrollSource.UserInput)`. */
@JvmName("scrollByWithOverscroll")
fun scrollByWithOverscroll(scope: Any, offset: Offset): Offset =
    (scope as NestedScrollScope).scrollByWithOverscroll(offset, NestedScrollSource.UserInput)
