package app.terminal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.chat.ActionLambda2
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
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(lifecycle, view, ActionLambda2(lifecycle, 14, view) as DisposableEffectScope.() -> DisposableEffectResult)
        AndroidView(factory = { view }, modifier = modifier, onRelease = { UiStateReducer.Transition23.invoke(it) })
    }
}
