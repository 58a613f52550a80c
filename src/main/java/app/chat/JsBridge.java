/*
 * Exposes the listed methods to JavaScript running in the terminal WebView. Android calls
 * @JavascriptInterface methods on a WebView background thread, so each method that acts on the
 * view posts a task to run on the UI thread. fontScale alone answers directly, by reading the
 * view's resource configuration.
 */
package app.chat;

import android.view.View;
import android.webkit.JavascriptInterface;

/**
    Bridges between web content and the app.
*/
public final class JsBridge {

    public final TerminalWebView view;

    public JsBridge(TerminalWebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public final void close() {
        TerminalWebView webView = view;
        // close, keyboard and ready all post a ViewFocusTask with the same view and differ only in
        // the code they pass: 1, 0 and 2.
        webView.post(new ViewFocusTask(webView, 1));
    }

    @JavascriptInterface
    public final void copy(String text) {
        View webView = view;
        webView.post(new app.core.CopyRunnable(text, 8, webView));
    }

    @JavascriptInterface
    public final float fontScale() {
        return view.getResources().getConfiguration().fontScale;
    }

    @JavascriptInterface
    public final void keyboard() {
        TerminalWebView webView = view;
        webView.post(new ViewFocusTask(webView, 0));
    }

    @JavascriptInterface
    public final void paste(String id, int start, int caretIndex) {
        TerminalWebView webView = view;
        // The paste target id and both caret positions are forwarded unchanged for the task to
        // use.
        webView.post(new PasteRunnable(start, caretIndex, webView, id));
    }

    @JavascriptInterface
    public final void ready() {
        TerminalWebView webView = view;
        webView.post(new ViewFocusTask(webView, 2));

    }

    @JavascriptInterface
    public final void send(String frame, int amount) {
        TerminalWebView webView = view;
        webView.post(new SendFrameTask(amount, webView, frame));
    }
}
