/*
 * Holds nine composable lambdas as static fields. Each wraps one label or dialog-content constant
 * from ButtonLabels or ChatDialogContent, so every use shares a single instance created when the
 * class loads. Each is built with its own fixed key and with the false flag as its second
 * argument.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Declared abstract and holds only static members, so it is never instantiated.
 */
public abstract class ComposableSingletons4 {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-1335083377, false, ButtonLabels.RetryLabel);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1438296487, false, ChatDialogContent.NEW_CONVERSATION_START);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-1127895877, false, ButtonLabels.SaveLabel);
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-882088003, false, ButtonLabels.CancelLabel);
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(-1190828094, false, ChatDialogContent.RENAME);
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-1905145834, false, ButtonLabels.RenameLabel);
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-837697459, false, ButtonLabels.ArchiveLabel);
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-1686376204, false, ButtonLabels.CloseLabel);
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(113706234, false, ChatDialogContent.SELECT_CHAT_MANAGEMENT_TASK);
}
