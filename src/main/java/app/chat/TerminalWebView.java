/*
 * Hosts the terminal web page in a WebView and manages a reconnecting WebSocket session for it.
 * connectionGeneration is a counter shared by scheduleReconnect, goOffline and deliverIfCurrent:
 * each new attempt and each teardown bumps it, so a ReconnectTask that reports with an older
 * number is ignored. goOffline tears down the current job and socket and then tells the page.
 * deliverIfCurrent chains goOffline and scheduleReconnect to retry. Events reach the page only
 * while started is set and destroyed is not.
 */
package app.chat;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.WebSocket;

public final class TerminalWebView extends WebView {
    public static final int NONE = 0;
    public Job connectJob;
    public int connectionGeneration;
    public boolean destroyed;
    public final Function2 host;
    public final Function0 onOffline;
    public boolean pageOpen;
    public int reconnectCount;
    public final CoroutineScope scope;
    public WebSocket session;
    public boolean started;

    public final void sendTerminalEvent(String event, String json) {
        if (!this.destroyed && this.started) {
            // Both arguments go through JSONObject.quote, so the page gets two string literals:
            // event offline with reason timeout becomes window.terminalEvent("offline","timeout").
            evaluateJavascript("window.terminalEvent(" + JSONObject.quote(event) + "," + JSONObject.quote(json) + ")", null);
        }
    }

    public TerminalWebView(Context context, Function2 host, Function0 onOffline) {
        super(context);
        this.host = host;
        this.onOffline = onOffline;
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Coroutines run on the main dispatcher's immediate variant under a SupervisorJob, so one
        // failing child does not cancel the scope.
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain().getImmediate()));
        setBackgroundColor(Color.rgb(17, 17, 19));
        // 100 keeps page text at its own size regardless of the system text scale.
        getSettings().setTextZoom(100);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        setFocusableInTouchMode(true);
        setWebViewClient(new TerminalAssetClient(context));
        // Page scripts reach JsBridge through the name Phone.
        addJavascriptInterface(new JsBridge(this), "Phone");
        loadUrl("https://appassets.androidplatform.net/terminal/index.html");
    }

    // Results from a superseded connection attempt are ignored.
    public static final void deliverIfCurrent(int generation, TerminalWebView view, String reason) {
        // Example: a task launched with generation 4 reports while the counter is still 4;
        // goOffline moves it to 5, and scheduleReconnect, finding job and session cleared,
        // launches the next task with 6.
        if (view.connectionGeneration == generation && !view.destroyed) {
            view.goOffline(reason);
            view.reconnectCount++;
            view.scheduleReconnect();
        }
    }

    public final void scheduleReconnect() {
        if (this.started && this.pageOpen && !this.destroyed) {
            Job job = this.connectJob;
            // A still-active job or an open session blocks a second attempt.
            if ((job == null || !job.isActive()) && this.session == null) {
                int generation = this.connectionGeneration + 1;
                this.connectionGeneration = generation;
                ReconnectTask task = new ReconnectTask(this, generation);
                this.connectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }
        }
    }

    public final void goOffline(String reason) {
        // Bumped first so any task still holding the old number is ignored by deliverIfCurrent.
        this.connectionGeneration++;
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
        WebSocket socket = this.session;
        if (socket != null) {
            socket.cancel();
        }
        this.session = null;
        // The page is told even when there was no job or socket to tear down.
        sendTerminalEvent("offline", reason);
    }
}
