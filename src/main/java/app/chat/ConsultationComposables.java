package app.chat;

import V.b_2;

/**
 * Composable content holders, built once when the class loads and then shared. Each pairs a shared
 * content lambda with its own fixed integer.
 */
public abstract class ConsultationComposables {
    public static final b_2 chatNameOrIdContent;
    public static final b_2 copyDialogButtonContent;
    public static final b_2 startCheckButtonContent;
    public static final b_2 keepDialogButtonContent;
    public static final b_2 copyAllAnswersButtonContent;
    public static final b_2 listSearchContent;
    public static final b_2 startCompressButtonContent;
    public static final b_2 dialogCloseButtonContent;
    public static final b_2 formJsonResponseContent;

    static {
        // Fields are assigned in declaration order inside this one static block, so each is set
        // exactly once before any caller can read it.
        ComposableLambdas chatNameOrIdLambda = ComposableLambdas.chatNameOrIdLambda;
        chatNameOrIdContent = new b_2(-374791433, chatNameOrIdLambda, false);
        ChatButtonContent copyDialogButton = ChatButtonContent.copyDialogButton;
        copyDialogButtonContent = new b_2(-1993012948, copyDialogButton, false);
        ChatButtonContent startCheckButton = ChatButtonContent.startCheckButton;
        startCheckButtonContent = new b_2(261279243, startCheckButton, false);
        ChatButtonContent keepDialogButton = ChatButtonContent.keepDialogButton;
        keepDialogButtonContent = new b_2(-1565778776, keepDialogButton, false);
        ChatButtonContent copyAllAnswersButton = ChatButtonContent.copyAllAnswersButton;
        copyAllAnswersButtonContent = new b_2(-1816071646, copyAllAnswersButton, false);
        ComposableLambdas listSearchLambda = ComposableLambdas.listSearchLambda;
        listSearchContent = new b_2(1198502827, listSearchLambda, false);
        ChatButtonContent startCompressButton = ChatButtonContent.startCompressButton;
        startCompressButtonContent = new b_2(-1509643761, startCompressButton, false);
        ChatButtonContent dialogCloseButton = ChatButtonContent.dialogCloseButton;
        dialogCloseButtonContent = new b_2(1063144862, dialogCloseButton, false);
        ComposableLambdas formJsonResponseLambda = ComposableLambdas.formJsonResponseLambda;
        formJsonResponseContent = new b_2(99587825, formJsonResponseLambda, false);
    }
}
