/*
 * Builds seven composable lambda objects once, in the static initializer. Each wraps a content
 * body taken from ChatButtonContent or ComposableLambdas, so callers reuse one instance instead of
 * creating one per composition.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorTokens {
    public static final ComposableLambdaImpl primaryColor;
    public static final ComposableLambdaImpl onPrimaryColor;
    public static final ComposableLambdaImpl secondaryColor;
    public static final ComposableLambdaImpl onSecondaryColor;
    public static final ComposableLambdaImpl errorColor;
    public static final ComposableLambdaImpl surfaceColor;
    public static final ComposableLambdaImpl backgroundColor;

    static {
        ChatButtonContent versionConfirmButton = ChatButtonContent.versionConfirmButton;
        // The fixed integer is the key the Compose runtime uses for this lambda's group, so each
        // field keeps its own literal. false turns off the runtime's read tracking for the
        // instance. The body object is the one passed in from ChatButtonContent or
        // ComposableLambdas.
        primaryColor = new ComposableLambdaImpl(-268561152, false, versionConfirmButton);
        ChatButtonContent installLatestButton = ChatButtonContent.installLatestButton;
        onPrimaryColor = new ComposableLambdaImpl(1295648681, false, installLatestButton);
        ComposableLambdas appUpdateLambda = ComposableLambdas.appUpdateLambda;
        secondaryColor = new ComposableLambdaImpl(1349288381, false, appUpdateLambda);
        ChatButtonContent browserDownloadButton = ChatButtonContent.browserDownloadButton;
        onSecondaryColor = new ComposableLambdaImpl(336149782, false, browserDownloadButton);
        ChatButtonContent refreshButton = ChatButtonContent.refreshButton;
        errorColor = new ComposableLambdaImpl(-1080749307, false, refreshButton);
        ChatButtonContent closeButton = ChatButtonContent.closeButton;
        surfaceColor = new ComposableLambdaImpl(365831559, false, closeButton);
        ComposableLambdas projectAppLambda = ComposableLambdas.projectAppLambda;
        backgroundColor = new ComposableLambdaImpl(396353612, false, projectAppLambda);
    }
}
