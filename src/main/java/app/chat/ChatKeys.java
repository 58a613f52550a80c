package app.chat;

/**
 * Static instances created once when the class loads and shared. Each pairs a distinct fixed int
 * with one content lambda and false, so a new entry needs its own unused int.
 */
public abstract class ChatKeys {

    public static final V.b_2 chatKey1 = new V.b_2(628108715, ChatButtonContent.cancelButton, false);
    public static final V.b_2 chatKey2 = new V.b_2(-671890043, ChatButtonContent.backToRecordButton, false);
    public static final V.b_2 chatKey3 = new V.b_2(-1487926101, ChatButtonContent.copyChatGptRequestButton, false);
    public static final V.b_2 chatKey4 = new V.b_2(-677346711, ChatButtonContent.sendToCodexButton, false);

    public static final V.b_2 chatKey5 = new V.b_2(2091862054, ChatButtonContent.refreshListButton, false);
    public static final V.b_2 chatKey6 = new V.b_2(-753928301, ComposableLambdas.screenshotQuestionLambda, false);
    public static final V.b_2 chatKey7 = new V.b_2(-1141759088, ChatButtonContent.makeSnapshotButton, false);

    public static final V.b_2 chatKey8 = new V.b_2(-1730339811, ChatButtonContent.showMoreButton, false);
    public static final V.b_2 chatKey9 = new V.b_2(-2017758097, ComposableLambdas.projectPathLambda, false);

    public static final V.b_2 chatKey10 = new V.b_2(1961120620, ChatButtonContent.allowProjectButton, false);
    public static final V.b_2 chatKey11 = new V.b_2(-76349071, ChatButtonContent.copyConnectionAddressButton, false);
    public static final V.b_2 chatKey12 = new V.b_2(89505296, ChatButtonContent.snapshotLogButton, false);
}
