package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable content holders, created once when the class loads and reused by every caller.
 * Each holder's int key is fixed and must not change between builds.
 */
public abstract class ComposableSingletons2 {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;

    static {
        ComposableSingletons1 composableSingletons1 = ComposableSingletons1.content1;
        lambda1 = new ComposableLambdaImpl(-1651355402, false, composableSingletons1);
        ComposableSingletons1 composableSingletons12 = ComposableSingletons1.content2;
        lambda2 = new ComposableLambdaImpl(1914406807, false, composableSingletons12);
        ComposableSingletons1 composableSingletons13 = ComposableSingletons1.content3;
        lambda3 = new ComposableLambdaImpl(-1330691274, false, composableSingletons13);
        // This entry wraps ChatDialogContent.GOAL_CONTENT rather than a ComposableSingletons1
        // content.
        ChatDialogContent chatBarStateLambdas = ChatDialogContent.GOAL_CONTENT;
        lambda4 = new ComposableLambdaImpl(517501439, false, chatBarStateLambdas);
        ComposableSingletons1 composableSingletons14 = ComposableSingletons1.content5;
        lambda5 = new ComposableLambdaImpl(2058669382, false, composableSingletons14);
        ComposableSingletons1 composableSingletons15 = ComposableSingletons1.content6;
        lambda6 = new ComposableLambdaImpl(-601536287, false, composableSingletons15);
        ComposableSingletons1 composableSingletons16 = ComposableSingletons1.content7;
        lambda7 = new ComposableLambdaImpl(-625091254, false, composableSingletons16);
        ComposableSingletons1 composableSingletons17 = ComposableSingletons1.content8;
        lambda8 = new ComposableLambdaImpl(1037435837, false, composableSingletons17);
    }
}
