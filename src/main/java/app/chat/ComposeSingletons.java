package app.chat;

// Compose 람다 싱글톤
public abstract class ComposeSingletons {
    public static final V.b_2 styleA;
    public static final V.b_2 styleB;
    public static final V.b_2 styleC;

    static {
        // Built once at class load, so every caller shares the same three instances.
        styleA = new V.b_2(-79567518, ChatButtonContent.collapseButton, false);
        styleB = new V.b_2(-664339168, ChatButtonContent.continueEditingButton, false);
        styleC = new V.b_2(-648758277, ChatDialogContent.CONFIRM_DISCARD_CHANGES, false);
    }
}
