package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/**
 * Composable content holders, built once when the class loads and then shared. Each pairs a shared
 * content lambda with its own fixed integer.
 */
public abstract class ConsultationComposables {
    public static final ComposableLambdaImpl chatNameOrIdContent;
    public static final ComposableLambdaImpl copyDialogButtonContent;
    public static final ComposableLambdaImpl startCheckButtonContent;
    public static final ComposableLambdaImpl keepDialogButtonContent;
    public static final ComposableLambdaImpl copyAllAnswersButtonContent;
    public static final ComposableLambdaImpl listSearchContent;
    public static final ComposableLambdaImpl startCompressButtonContent;
    public static final ComposableLambdaImpl dialogCloseButtonContent;
    public static final ComposableLambdaImpl formJsonResponseContent;
    /** The opened consultation's back, copy-request and send-advice buttons (ReviewScreenLambda). */
    public static final ComposableLambdaImpl headerButtonContent = new ComposableLambdaImpl(-1290846712, false, new LabelContent("\ubaa9\ub85d", 0));
    public static final ComposableLambdaImpl detailButtonContent = new ComposableLambdaImpl(-1290846713, false, new LabelContent("\uc694\uccad \ubcf5\uc0ac", 0));
    public static final ComposableLambdaImpl entryButtonContent = new ComposableLambdaImpl(-1290846714, false, new LabelContent("Codex\ub85c \ubcf4\ub0b4\uae30", 0));

    static {
        // Fields are assigned in declaration order inside this one static block, so each is set
        // exactly once before any caller can read it.
        ComposableLambdas chatNameOrIdLambda = ComposableLambdas.chatNameOrIdLambda;
        chatNameOrIdContent = new ComposableLambdaImpl(-374791433, false, chatNameOrIdLambda);
        ChatButtonContent copyDialogButton = ChatButtonContent.copyDialogButton;
        copyDialogButtonContent = new ComposableLambdaImpl(-1993012948, false, copyDialogButton);
        ChatButtonContent startCheckButton = ChatButtonContent.startCheckButton;
        startCheckButtonContent = new ComposableLambdaImpl(261279243, false, startCheckButton);
        ChatButtonContent keepDialogButton = ChatButtonContent.keepDialogButton;
        keepDialogButtonContent = new ComposableLambdaImpl(-1565778776, false, keepDialogButton);
        ChatButtonContent copyAllAnswersButton = ChatButtonContent.copyAllAnswersButton;
        copyAllAnswersButtonContent = new ComposableLambdaImpl(-1816071646, false, copyAllAnswersButton);
        ComposableLambdas listSearchLambda = ComposableLambdas.listSearchLambda;
        listSearchContent = new ComposableLambdaImpl(1198502827, false, listSearchLambda);
        ChatButtonContent startCompressButton = ChatButtonContent.startCompressButton;
        startCompressButtonContent = new ComposableLambdaImpl(-1509643761, false, startCompressButton);
        ChatButtonContent dialogCloseButton = ChatButtonContent.dialogCloseButton;
        dialogCloseButtonContent = new ComposableLambdaImpl(1063144862, false, dialogCloseButton);
        ComposableLambdas formJsonResponseLambda = ComposableLambdas.formJsonResponseLambda;
        formJsonResponseContent = new ComposableLambdaImpl(99587825, false, formJsonResponseLambda);
    }
}
