/*
 * Creates four composable lambdas once, when the class is initialized, and keeps them in static
 * fields for reuse. Each wraps a prebuilt content object under a fixed integer key. lambda1 and
 * lambda4 take the primary and secondary SubcomposeImageContent, lambda2 the retry text button
 * content, and lambda3 the close-image dialog content.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;

    static {
        SubcomposeImageContent primary = SubcomposeImageContent.primary;
        lambda1 = new ComposableLambdaImpl(-1706783187, false, primary);
        ChatButtonContent retryTextButton = ChatButtonContent.retryTextButton;
        lambda2 = new ComposableLambdaImpl(532534593, false, retryTextButton);
        ChatDialogContent closeImage = ChatDialogContent.CLOSE_IMAGE;
        lambda3 = new ComposableLambdaImpl(1000613827, false, closeImage);
        SubcomposeImageContent secondary = SubcomposeImageContent.secondary;
        lambda4 = new ComposableLambdaImpl(-2086371630, false, secondary);
    }
}
