/*
 * Relays OkHttp WebSocket events for one terminal connection to a TerminalWebView, posting each
 * event as a task through webView.post. Every task carries connectionId. Open and close post a
 * DispatchRunnable with codes 0 and 1. Incoming text and failures post a SendFrameTask with codes
 * 2 and 1, and a failure carries a Korean message chosen from its cause.
 */
package app.chat;

import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class ViewSocketListener extends WebSocketListener {
    public final TerminalWebView webView;
    /**
     * Copied into every posted task, so each event is tagged with the connection it came from.
     */
    public final int connectionId;

    public ViewSocketListener(TerminalWebView webView, int connectionId) {
        this.webView = webView;
        this.connectionId = connectionId;
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        // Echoes the close to finish the closing handshake; 1005 means no status code was received
        // and may not be sent in a close frame, so it is replaced by 1000, normal closure.
        webSocket.close(code == 1005 ? 1000 : code, null);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        String string = "터미널 연결이 끊겼습니다.";
        // Checked first, so an HTTP 401 or 403 in the handshake response wins over the exception
        // type; response may be null when no HTTP reply came.
        if (CollectionsKt.contains(CollectionsKt.listOf(new Integer[]{401, 403}), response != null ? Integer.valueOf(response.code()) : null)) {
            string = "서버 연결에서 이 기기의 페어링을 확인하세요.";
        } else if (th instanceof UnknownHostException) {
            string = "노트북 주소를 찾지 못했습니다. 네트워크와 Tailscale 연결을 확인하세요.";
        } else if (th instanceof ConnectException) {
            string = "게이트웨이에 접속할 수 없습니다. 노트북 절전 상태와 서버 실행 여부를 확인하세요.";
        } else if (th instanceof SSLException) {
            string = "HTTPS 인증서를 확인하세요.";
        }
        TerminalWebView terminalWebView = this.webView;
        // The chosen text goes to the view with code 1.
        terminalWebView.post(new SendFrameTask(this.connectionId, 1, terminalWebView, string));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        TerminalWebView terminalWebView = this.webView;
        // Each text frame is forwarded unchanged with code 2; binary frames are not overridden
        // here, so they are not relayed.
        terminalWebView.post(new SendFrameTask(this.connectionId, 2, terminalWebView, str));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        TerminalWebView terminalWebView = this.webView;
        // Open is reported with code 0.
        terminalWebView.post(new DispatchRunnable(this.connectionId, 0, terminalWebView));
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        TerminalWebView terminalWebView = this.webView;
        // Close is reported with code 1 once the socket has fully closed.
        terminalWebView.post(new DispatchRunnable(this.connectionId, 1, terminalWebView));
    }
}
