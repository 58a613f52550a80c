/*
 * Holds twelve prebuilt composable lambdas for chat-screen buttons and views. Each wraps a content
 * lambda from ChatButtonContent or ComposableLambdas under a fixed integer key. Being static, each
 * is created once when the class loads and is then shared by every use.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChatKeys {

    /**
     * Each entry passes its integer key first and its content lambda third. The second argument is
     * false for every entry in this class, so only the key and the content differ between fields.
     */
    public static final ComposableLambdaImpl chatKey1 = new ComposableLambdaImpl(628108715, false, ChatButtonContent.cancelButton);
    public static final ComposableLambdaImpl chatKey2 = new ComposableLambdaImpl(-671890043, false, ChatButtonContent.backToRecordButton);
    public static final ComposableLambdaImpl chatKey3 = new ComposableLambdaImpl(-1487926101, false, ChatButtonContent.copyChatGptRequestButton);
    public static final ComposableLambdaImpl chatKey4 = new ComposableLambdaImpl(-677346711, false, ChatButtonContent.sendToCodexButton);

    public static final ComposableLambdaImpl chatKey5 = new ComposableLambdaImpl(2091862054, false, ChatButtonContent.refreshListButton);
    /**
     * Unlike its neighbours, chatKey6 takes its content from ComposableLambdas rather than
     * ChatButtonContent; chatKey9 does the same.
     */
    public static final ComposableLambdaImpl chatKey6 = new ComposableLambdaImpl(-753928301, false, ComposableLambdas.snapshotQuestionLambda);
    public static final ComposableLambdaImpl chatKey7 = new ComposableLambdaImpl(-1141759088, false, ChatButtonContent.makeSnapshotButton);

    public static final ComposableLambdaImpl chatKey8 = new ComposableLambdaImpl(-1730339811, false, ChatButtonContent.showMoreButton);
    public static final ComposableLambdaImpl chatKey9 = new ComposableLambdaImpl(-2017758097, false, ComposableLambdas.projectPathLambda);

    public static final ComposableLambdaImpl chatKey10 = new ComposableLambdaImpl(1961120620, false, ChatButtonContent.allowProjectButton);
    public static final ComposableLambdaImpl chatKey11 = new ComposableLambdaImpl(-76349071, false, ChatButtonContent.copyConnectionAddressButton);
    public static final ComposableLambdaImpl chatKey12 = new ComposableLambdaImpl(89505296, false, ChatButtonContent.snapshotLogButton);
}
