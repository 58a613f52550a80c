package app.chat;

/**
 * Despite the color names, each constant is built from a fixed int, a content object from
 * ChatButtonContent or ComposableLambdas, and false. The static block reads those content fields
 * when this class initializes.
 */
public abstract class ColorTokens {
    public static final V.b_2 primaryColor;
    public static final V.b_2 onPrimaryColor;
    public static final V.b_2 secondaryColor;
    public static final V.b_2 onSecondaryColor;
    public static final V.b_2 errorColor;
    public static final V.b_2 surfaceColor;
    public static final V.b_2 backgroundColor;

    static {
        ChatButtonContent versionConfirmButton = ChatButtonContent.versionConfirmButton;
        primaryColor = new V.b_2(-268561152, versionConfirmButton, false);
        ChatButtonContent installLatestButton = ChatButtonContent.installLatestButton;
        onPrimaryColor = new V.b_2(1295648681, installLatestButton, false);
        ComposableLambdas appUpdateLambda = ComposableLambdas.appUpdateLambda;
        secondaryColor = new V.b_2(1349288381, appUpdateLambda, false);
        ChatButtonContent browserDownloadButton = ChatButtonContent.browserDownloadButton;
        onSecondaryColor = new V.b_2(336149782, browserDownloadButton, false);
        ChatButtonContent refreshButton = ChatButtonContent.refreshButton;
        errorColor = new V.b_2(-1080749307, refreshButton, false);
        ChatButtonContent closeButton = ChatButtonContent.closeButton;
        surfaceColor = new V.b_2(365831559, closeButton, false);
        ComposableLambdas projectAppLambda = ComposableLambdas.projectAppLambda;
        backgroundColor = new V.b_2(396353612, projectAppLambda, false);
    }
}
