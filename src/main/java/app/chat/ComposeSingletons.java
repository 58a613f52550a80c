/*
 * Builds three composable lambdas once, at class initialisation, so every use shares one instance
 * instead of allocating a new one per composition.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Compose 람다 싱글톤
public abstract class ComposeSingletons {
    public static final ComposableLambdaImpl styleA;
    public static final ComposableLambdaImpl styleB;
    public static final ComposableLambdaImpl styleC;

    static {
        // The false argument creates each lambda untracked.
        styleA = new ComposableLambdaImpl(-79567518, false, ChatButtonContent.collapseButton);
        styleB = new ComposableLambdaImpl(-664339168, false, ChatButtonContent.continueEditingButton);
        styleC = new ComposableLambdaImpl(-648758277, false, ChatDialogContent.CONFIRM_DISCARD_CHANGES);
    }
}
