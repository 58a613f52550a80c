package app.chat;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.WebSocket;

public final class SendFrameTask implements Runnable {
    public final int caseIndex;
    public final TerminalWebView owner;
    public final int sessionId;
    public final String payload;

    /**
     * The int arguments are sessionId first and caseIndex second. The other constructor fixes
     * caseIndex to 0.
     */
    public SendFrameTask(int i, int i2, TerminalWebView k, String m) {
        this.caseIndex = i2;
        this.owner = k;
        this.sessionId = i;
        this.payload = m;
    }

    public SendFrameTask(int i, TerminalWebView k, String m) {
        this.caseIndex = 0;
        this.sessionId = i;
        this.owner = k;
        this.payload = m;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                int sessionId = this.sessionId;
                TerminalWebView terminalWebView = this.owner;
                String frame = this.payload;
                Intrinsics.checkNotNullParameter(terminalWebView, "this$0");
                Intrinsics.checkNotNullParameter(frame, "$frame");
                // A frame for a session other than the view's current one is dropped. A task
                // queued before a reconnect never writes to the newer socket.
                if (sessionId == terminalWebView.connectionGeneration) {
                    WebSocket socket = terminalWebView.session;
                    if (socket != null) {
                        // Sends the frame as text: it is queued unless the socket is closing or the
                        // 16 MiB outgoing queue would overflow, in which case the socket is closed.
                        // For example, with 16,777,000 bytes queued, a 300-byte frame
                        // reaches 16,777,300, which is more than 16,777,216. The socket is
                        // closed with code 1001 and the frame is not queued.
                        if (socket.send(frame)) {
                            return;
                        }
                        // Reached when the frame was not queued. A null socket returns earlier
                        // without reporting anything.
                        TerminalWebView.deliverIfCurrent(sessionId, terminalWebView, "전송이 끊겼습니다.");
                    }
                }
                return;
            }
            case 1: {
                TerminalWebView terminalWebView = this.owner;
                Intrinsics.checkNotNullParameter(terminalWebView, "this$0");
                String reason = this.payload;
                Intrinsics.checkNotNullParameter(reason, "$reason");
                // The reason is reported with the task's sessionId; deliverIfCurrent drops it when
                // a newer connection has started.
                TerminalWebView.deliverIfCurrent(this.sessionId, terminalWebView, reason);
                return;
            }
            default: {
                TerminalWebView terminalWebView = this.owner;
                Intrinsics.checkNotNullParameter(terminalWebView, "this$0");
                String text = this.payload;
                Intrinsics.checkNotNullParameter(text, "$text");
                // Incoming text is dispatched only while the task's session is still the current
                // one. Messages from an older session are ignored.
                if (terminalWebView.connectionGeneration == this.sessionId) {
                    terminalWebView.sendTerminalEvent("message", text);
                }
                return;
            }
        }
    }
}
