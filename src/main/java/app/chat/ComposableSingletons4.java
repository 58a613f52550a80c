package app.chat;

/**
 * Static singletons, built once when the class loads and shared by every caller, so the wrapped
 * labels carry no per-use state. Each field pairs one fixed number with one label source.
 */
public abstract class ComposableSingletons4 {
    public static final V.b_2 lambda1 = new V.b_2(-1335083377,
            ButtonLabels.RetryLabel,
            false);
    public static final V.b_2 lambda2 = new V.b_2(1438296487,
            ChatDialogContent.NEW_CONVERSATION_START,
            false);
    public static final V.b_2 lambda3 = new V.b_2(-1127895877,
            ButtonLabels.SaveLabel,
            false);
    public static final V.b_2 lambda4 = new V.b_2(-882088003,
            ButtonLabels.CancelLabel,
            false);
    public static final V.b_2 lambda5 = new V.b_2(-1190828094,
            ChatDialogContent.RENAME,
            false);
    public static final V.b_2 lambda6 = new V.b_2(-1905145834,
            ButtonLabels.RenameLabel,
            false);
    public static final V.b_2 lambda7 = new V.b_2(-837697459,
            ButtonLabels.ArchiveLabel,
            false);
    public static final V.b_2 lambda8 = new V.b_2(-1686376204,
            ButtonLabels.CloseLabel,
            false);
    public static final V.b_2 lambda9 = new V.b_2(113706234,
            ChatDialogContent.SELECT_CHAT_MANAGEMENT_TASK,
            false);
}
