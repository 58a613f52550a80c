@file:JvmName("TerminalView")

package app.terminal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.TerminalWebView
import app.chat.UiStateReducer
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The remote terminal in place of the chat content (ChatScreenContent): the terminal page in a
 * [TerminalWebView], its socket opened through [openTerminal] (the view model's, which takes a
 * ticket first) once the page says it is ready, and [onClose] for the page's close button. The
 * view connects only while the screen is started; it goes offline when the screen stops and is
 * torn down (UiStateReducer's terminal case) when the panel leaves the composition.
 */
@Composable
fun TerminalPanel(
    openTerminal: suspend (WebSocketListener) -> WebSocket,
    modifier: Modifier,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val view = remember(context) { TerminalWebView(context, openTerminal as Function2<*, *, *>, onClose) }
    DisposableEffect(lifecycle, view) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    view.started = true
                    view.scheduleReconnect()
                }
                Lifecycle.Event.ON_STOP -> {
                    view.started = false
                    view.goOffline("\uc571\uc774 \ubc31\uadf8\ub77c\uc6b4\ub4dc\ub85c \uac14\uc2b5\ub2c8\ub2e4.")
                }
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    AndroidView(factory = { view }, modifier = modifier, onRelease = { UiStateReducer.Transition23.invoke(it) })
}
