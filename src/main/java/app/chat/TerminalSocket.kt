package app.chat

import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** postRetryJob's name for the listener that forwards a terminal socket's events to its view. */
typealias TerminalSocketListener = ViewSocketListener

/**
 * Opens the terminal socket through the view's host, the suspend opener it was built with
 * (ConsultationViewModel.openTerminal).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun TerminalWebView.openSocket(listener: WebSocketListener): WebSocket =
    (host as suspend (WebSocketListener) -> WebSocket)(listener)

/**
 * No socket could be opened at all (no address, no ticket): the view goes offline with the reason
 * and, unlike a dropped connection (TerminalWebView.deliverIfCurrent), no retry is scheduled.
 */
internal fun TerminalWebView.onUnrecoverableFailure(reason: String) {
    goOffline(reason)
}
