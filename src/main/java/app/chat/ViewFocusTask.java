package app.chat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable for three actions on a TerminalWebView, chosen by caseIndex. Any value other than 0
 * or 1 takes the last branch.
 */
public final class ViewFocusTask implements Runnable {
    public final int caseIndex;
    public final TerminalWebView owner;

    public ViewFocusTask(TerminalWebView owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                View view = this.owner;
                Intrinsics.checkNotNullParameter(view, "this$0");
                view.requestFocus();
                // Focus is requested first so the view can receive the soft keyboard. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            case 1: {
                TerminalWebView terminalWebView = this.owner;
                Intrinsics.checkNotNullParameter(terminalWebView, "this$0");
                // The page's close button: the view's close callback runs.
                terminalWebView.onOffline.invoke();
                return;
            }
            default: {
                TerminalWebView terminalWebView = this.owner;
                Intrinsics.checkNotNullParameter(terminalWebView, "this$0");
                // pageOpen is set before scheduleReconnect() runs, so the connect it starts already
                // sees the page as ready.
                terminalWebView.pageOpen = true;
                terminalWebView.scheduleReconnect();
                return;
            }
        }
    }
}
