package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The goal panel's labels (ConsultationScreenLambda's GoalComposableSingletons): shared composable
 * content holders, created once when the class loads and reused by every caller.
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
        DialogActionContent composableSingletons1 = DialogActionContent.refreshGoal;
        lambda1 = new ComposableLambdaImpl(-1651355402, false, composableSingletons1);
        DialogActionContent composableSingletons12 = DialogActionContent.confirmGoalRemoval;
        lambda2 = new ComposableLambdaImpl(1914406807, false, composableSingletons12);
        DialogActionContent composableSingletons13 = DialogActionContent.replaceAndStart;
        lambda3 = new ComposableLambdaImpl(-1330691274, false, composableSingletons13);
        // This entry wraps ChatDialogContent.GOAL_CONTENT rather than a DialogActionContent
        // label.
        ChatDialogContent chatBarStateLambdas = ChatDialogContent.GOAL_CONTENT;
        lambda4 = new ComposableLambdaImpl(517501439, false, chatBarStateLambdas);
        DialogActionContent composableSingletons14 = DialogActionContent.editGoal;
        lambda5 = new ComposableLambdaImpl(2058669382, false, composableSingletons14);
        DialogActionContent composableSingletons15 = DialogActionContent.pause;
        lambda6 = new ComposableLambdaImpl(-601536287, false, composableSingletons15);
        DialogActionContent composableSingletons16 = DialogActionContent.resume;
        lambda7 = new ComposableLambdaImpl(-625091254, false, composableSingletons16);
        DialogActionContent composableSingletons17 = DialogActionContent.removeGoal;
        lambda8 = new ComposableLambdaImpl(1037435837, false, composableSingletons17);
    }
}
