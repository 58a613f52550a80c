package app.chat;

/**
 * Each lambda is built once in the static initializer, so every caller shares the same four
 * instances.
 */
public abstract class ComposableSingletons {
    public static final V.b_2 lambda1;
    public static final V.b_2 lambda2;
    public static final V.b_2 lambda3;
    public static final V.b_2 lambda4;

    static {
        SubcomposeImageContent primary = SubcomposeImageContent.primary;
        lambda1 = new V.b_2(-1706783187, primary, false);
        ChatButtonContent retryTextButton = ChatButtonContent.retryTextButton;
        lambda2 = new V.b_2(532534593, retryTextButton, false);
        ChatDialogContent closeImage = ChatDialogContent.CLOSE_IMAGE;
        lambda3 = new V.b_2(1000613827, closeImage, false);
        SubcomposeImageContent secondary = SubcomposeImageContent.secondary;
        lambda4 = new V.b_2(-2086371630, secondary, false);
    }
}
