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

/** The laptop's terminal, shown in place of the chat while it is open (ChatScreenContent). */
object TerminalView {
    /**
     * The terminal page in a [TerminalWebView]: it opens its socket through [open] (the view
     * model's openTerminal, which takes a ticket first) once the page says it is ready, and the
     * page's close button calls [onClose]. The view connects only while the screen is started; it
     * goes offline when the screen stops and is torn down (UiStateReducer's terminal case) when
     * the panel leaves the composition.
     */
    @JvmStatic
    @Composable
    fun TerminalPanel(open: suspend (WebSocketListener) -> WebSocket, modifier: Modifier, onClose: () -> Unit) {
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // A suspend function is a Function2 (listener, continuation) on the JVM, the form the Java
        // view keeps and calls back through openSocket.
        @Suppress("UNCHECKED_CAST")
        val host = open as Function2<Any?, Any?, Any?>
        val view = remember(context) { TerminalWebView(context, host, onClose) }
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
}
