package app.terminal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.chat.TerminalWebView
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** The laptop's terminal, shown in place of the chat while it is open (ChatScreenContent). */
object TerminalView {
    /**
     * The terminal page in a [TerminalWebView]: it opens its socket through [open] (the view
     * model's openTerminal) and the page's close button calls [onClose]. Leaving the composition
     * takes the view offline and destroys it.
     */
    @JvmStatic
    @Composable
    fun TerminalPanel(open: suspend (WebSocketListener) -> WebSocket, modifier: Modifier, onClose: () -> Unit) {
        // A suspend function is a Function2 (listener, continuation) on the JVM, the form the Java
        // view keeps and calls back through openSocket.
        @Suppress("UNCHECKED_CAST")
        val host = open as Function2<Any?, Any?, Any?>
        AndroidView<TerminalWebView>(
            factory = { context -> TerminalWebView(context, host, onClose) },
            modifier = modifier,
            onRelease = { view ->
                view.goOffline("")
                view.destroyed = true
                view.destroy()
            },
        )
    }
}
