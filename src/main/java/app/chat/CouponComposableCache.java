/*
 * Holds twelve prebuilt composable lambdas as shared constants, so callers reuse one instance each
 * instead of allocating a new one per composition. The static initializer runs once, when the
 * class is first loaded. It wraps each ChatDialogContent or DialogActionContent constant in a
 * ComposableLambdaImpl with its own fixed integer key. No instance methods or mutable state exist;
 * callers only read the final fields.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CouponComposableCache {
    /**
     * The fields are declared in text order (1, 10, 11, 12, 2…), but the static block assigns them
     * in numeric order; each is final, so every reader sees the one instance set there.
     */
    public static final ComposableLambdaImpl contentLambda1;
    public static final ComposableLambdaImpl contentLambda10;
    public static final ComposableLambdaImpl contentLambda11;
    public static final ComposableLambdaImpl contentLambda12;
    public static final ComposableLambdaImpl contentLambda2;
    public static final ComposableLambdaImpl contentLambda3;
    public static final ComposableLambdaImpl contentLambda4;
    public static final ComposableLambdaImpl contentLambda5;
    public static final ComposableLambdaImpl contentLambda6;
    public static final ComposableLambdaImpl contentLambda7;
    public static final ComposableLambdaImpl contentLambda8;
    public static final ComposableLambdaImpl contentLambda9;

    static {
        ChatDialogContent chatBarStateLambdas = ChatDialogContent.TARGET_SCOPE;
        // The int is the group key Compose uses to tell this lambda's slot group apart, so each
        // entry has a distinct key; false is the tracked flag, left off because the block never
        // changes.
        contentLambda1 = new ComposableLambdaImpl(774773837, false, chatBarStateLambdas);
        ChatDialogContent chatBarStateLambdas2 = ChatDialogContent.ALLOWED_SUBORDINATE_COMMAND;
        // Three entries use ChatDialogContent constants and the other nine use
        // DialogActionContent ones. The type of an entry depends only on which constant it is
        // given here.
        contentLambda2 = new ComposableLambdaImpl(457997207, false, chatBarStateLambdas2);
        // Each DialogActionContent constant is read into a local and passed straight in; the value
        // pairs one to one with the field it fills (for example, stopAutoManage goes into
        // contentLambda10).
        DialogActionContent dialogActionContent = DialogActionContent.applyToTask;
        contentLambda3 = new ComposableLambdaImpl(-1849063241, false, dialogActionContent);
        DialogActionContent dialogActionContent2 = DialogActionContent.backToHistory;
        contentLambda4 = new ComposableLambdaImpl(-1918510121, false, dialogActionContent2);
        DialogActionContent dialogActionContent3 = DialogActionContent.copyReviewRequest;
        contentLambda5 = new ComposableLambdaImpl(946268061, false, dialogActionContent3);
        DialogActionContent dialogActionContent4 = DialogActionContent.releaseReservation;
        contentLambda6 = new ComposableLambdaImpl(8335151, false, dialogActionContent4);
        ChatDialogContent chatBarStateLambdas3 = ChatDialogContent.CONFIRM_SUBORDINATE_COMMAND;
        contentLambda7 = new ComposableLambdaImpl(1972442170, false, chatBarStateLambdas3);
        DialogActionContent dialogActionContent5 = DialogActionContent.sendInstruction;
        contentLambda8 = new ComposableLambdaImpl(1364620964, false, dialogActionContent5);
        DialogActionContent dialogActionContent6 = DialogActionContent.endReview;
        contentLambda9 = new ComposableLambdaImpl(1800365239, false, dialogActionContent6);
        DialogActionContent dialogActionContent7 = DialogActionContent.stopAutoManage;
        contentLambda10 = new ComposableLambdaImpl(817371862, false, dialogActionContent7);
        DialogActionContent dialogActionContent8 = DialogActionContent.resetManage;
        contentLambda11 = new ComposableLambdaImpl(-165621515, false, dialogActionContent8);
        DialogActionContent dialogActionContent9 = DialogActionContent.recoveryHistory;
        contentLambda12 = new ComposableLambdaImpl(-956058582, false, dialogActionContent9);
    }
}
