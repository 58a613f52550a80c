/*
 * Runs one of three deferred actions chosen by kind. Depending on the kind, argument is either a
 * connection generation or a plain int value.
 */
package app.chat;

import java.util.function.IntConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The parameter order differs from the field order: argument comes first, then kind, then
     * target.
     */
    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TerminalWebView terminalWebView = (TerminalWebView) target;
                Intrinsics.checkNotNullParameter(terminalWebView, "this$0");
                // A runnable posted for an older connection sees a newer generation and does
                // nothing. Only the current connection resets its reconnect counter and reports
                // "open" with its generation number.
                if (terminalWebView.connectionGeneration == argument) {
                    terminalWebView.reconnectCount = 0;
                    terminalWebView.sendTerminalEvent("open", String.valueOf(argument));
                }
                return;
            case 1:
                TerminalWebView terminalWebView2 = (TerminalWebView) target;
                Intrinsics.checkNotNullParameter(terminalWebView2, "this$0");
                // Passes this generation and a disconnection message to deliverIfCurrent.
                TerminalWebView.deliverIfCurrent(argument, terminalWebView2, "연결이 끊겼습니다.");
                return;
            // Every kind other than 0 and 1 lands here, so target must then be an IntConsumer or
            // the cast fails.
            default:
                ((IntConsumer) target).accept(argument);
                return;
        }
    }
}
