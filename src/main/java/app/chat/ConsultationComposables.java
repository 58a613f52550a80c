/*
 * Holds nine static composable lambdas for consultation UI pieces: a chat name, a list search, a
 * JSON response form and six buttons. Each wraps a ComposableLambdas or ChatButtonContent block in
 * a ComposableLambdaImpl once, when the class is initialized. Because the fields are static and
 * final, every composition that reads one gets the same instance.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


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

    static {
        ComposableLambdas chatNameOrIdLambda = ComposableLambdas.chatNameOrIdLambda;
        // The first argument is the group key that the Compose runtime uses for the lambda. false
        // leaves the lambda untracked: its block never changes, so the runtime does not need to
        // record callers for later invalidation. The same pattern repeats for each field below.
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
