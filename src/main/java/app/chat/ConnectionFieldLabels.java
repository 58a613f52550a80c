package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The labels of the connection panel's fields (ConnectionSettingsPanel), one shared instance each:
 * the Supervisor control token, the laptop's registration phrase and the app token it is signed
 * with. Each wraps its ChatDialogContent text.
 */
public abstract class ConnectionFieldLabels {
    public static final ComposableLambdaImpl publicHostnameLabel = new ComposableLambdaImpl(-1409312514, false, ChatDialogContent.SUPERVISOR_TOKEN_CONTROL);
    public static final ComposableLambdaImpl registrationUrlLabel = new ComposableLambdaImpl(1127398395, false, ChatDialogContent.NOTEBOOK_REGISTER_GUIDE);
    public static final ComposableLambdaImpl funnelHostnameLabel = new ComposableLambdaImpl(-631005444, false, ChatDialogContent.APP_TOKEN_STRATEGY);
}
