/*
 * Builds eighteen shared composable-lambda wrappers once, in the static initializer, each around a
 * lambda read from a static field of ChatDialogContent, DialogActionContent or ButtonLabels. Every
 * wrapper gets a fixed integer key and false as its tracked flag. Readers use the fields directly,
 * so each field is one instance shared by all callers.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Has no instance members; all of its state is in the static fields below, so nothing here needs
 * an instance.
 */
public abstract class ComposableLambdas3 {

    /**
     * Each field is final and assigned exactly once in the static block. The number in a name
     * gives the order of assignment and says nothing about the wrapped lambda.
     */
    public static final ComposableLambdaImpl composableKey1;
    public static final ComposableLambdaImpl composableKey2;
    public static final ComposableLambdaImpl composableKey3;
    public static final ComposableLambdaImpl composableKey4;
    public static final ComposableLambdaImpl composableKey5;
    public static final ComposableLambdaImpl composableKey6;
    public static final ComposableLambdaImpl composableKey7;
    public static final ComposableLambdaImpl composableKey8;
    public static final ComposableLambdaImpl composableKey9;
    public static final ComposableLambdaImpl composableKey10;
    public static final ComposableLambdaImpl composableKey11;
    public static final ComposableLambdaImpl composableKey12;
    public static final ComposableLambdaImpl composableKey13;
    public static final ComposableLambdaImpl composableKey14;
    public static final ComposableLambdaImpl composableKey15;
    public static final ComposableLambdaImpl composableKey16;
    public static final ComposableLambdaImpl composableKey17;
    public static final ComposableLambdaImpl composableKey18;

    static {
        // Compose uses each key to identify the group the lambda runs in, so a key should stay
        // unique here and tied to the same lambda. Swapping keys between lines changes which
        // content Compose treats as the same across recompositions. The source fields are read
        // when this class initializes, so they must already hold their lambdas then.
        composableKey1 = new ComposableLambdaImpl(714572808, false, ChatDialogContent.RETURN_TO_WORK_STATUS);
        composableKey2 = new ComposableLambdaImpl(-487791869, false, ChatDialogContent.CLOSE);
        composableKey3 = new ComposableLambdaImpl(-178143128, false, DialogActionContent.recheckAgain);
        composableKey4 = new ComposableLambdaImpl(768767002, false, DialogActionContent.spacerLarge);
        composableKey5 = new ComposableLambdaImpl(-2038281328, false, DialogActionContent.spacerMedium);
        composableKey6 = new ComposableLambdaImpl(2065603883, false, DialogActionContent.retryHistoryQuery);
        composableKey7 = new ComposableLambdaImpl(-1631124417, false, DialogActionContent.spacerSmall);
        composableKey8 = new ComposableLambdaImpl(725714609, false, DialogActionContent.emptyHistoryMessage);
        // This is the only wrapper whose lambda comes from ButtonLabels; the rest come from the
        // two dialog content holders.
        composableKey9 = new ComposableLambdaImpl(566017267, false, ButtonLabels.ShowMoreHistoryLabel);
        composableKey10 = new ComposableLambdaImpl(-1807530633, false, DialogActionContent.openThread);
        composableKey11 = new ComposableLambdaImpl(-1437092782, false, DialogActionContent.recheck);
        composableKey12 = new ComposableLambdaImpl(-459440962, false, DialogActionContent.spacerItem);
        composableKey13 = new ComposableLambdaImpl(1076588200, false, DialogActionContent.confirmProcessing);
        composableKey14 = new ComposableLambdaImpl(1422446153, false, DialogActionContent.showMoreHistory);
        composableKey15 = new ComposableLambdaImpl(-228251669, false, DialogActionContent.acknowledge);
        composableKey16 = new ComposableLambdaImpl(752499113, false, DialogActionContent.cancel);
        composableKey17 = new ComposableLambdaImpl(-993367676, false, ChatDialogContent.CONFIRM_RECORD);
        composableKey18 = new ComposableLambdaImpl(1644491363, false, ChatDialogContent.CONFIRM_REMOVE_VISIBILITY);
    }
}
