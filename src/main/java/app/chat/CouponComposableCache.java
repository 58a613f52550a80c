package app.chat;

/**
 * All twelve instances are built once, when the class loads, and every caller shares them.
 */
public abstract class CouponComposableCache {
    /**
     * The number in each field name follows assignment order, not declaration order.
     * contentLambda10 is declared second but assigned tenth.
     */
    public static final V.b_2 contentLambda1;
    public static final V.b_2 contentLambda10;
    public static final V.b_2 contentLambda11;
    public static final V.b_2 contentLambda12;
    public static final V.b_2 contentLambda2;
    public static final V.b_2 contentLambda3;
    public static final V.b_2 contentLambda4;
    public static final V.b_2 contentLambda5;
    public static final V.b_2 contentLambda6;
    public static final V.b_2 contentLambda7;
    public static final V.b_2 contentLambda8;
    public static final V.b_2 contentLambda9;

    static {
        ChatBarStateLambdas chatBarStateLambdas = ChatBarStateLambdas.BAR_CONTENT;
        // Every entry pairs a distinct fixed int with one content object. Editing a number or
        // swapping two assignments changes which number goes with which content.
        contentLambda1 = new V.b_2(774773837, chatBarStateLambdas, false);
        ChatBarStateLambdas chatBarStateLambdas2 = ChatBarStateLambdas.ALLOWED_SUBORDINATE_COMMAND;
        // Three entries use ChatBarStateLambdas constants and the other nine use
        // DialogActionContent ones. The type of an entry depends only on which constant it is
        // given here.
        contentLambda2 = new V.b_2(457997207, chatBarStateLambdas2, false);
        DialogActionContent dialogActionContent = DialogActionContent.applyToTask;
        contentLambda3 = new V.b_2(-1849063241, dialogActionContent, false);
        DialogActionContent dialogActionContent2 = DialogActionContent.backToHistory;
        contentLambda4 = new V.b_2(-1918510121, dialogActionContent2, false);
        DialogActionContent dialogActionContent3 = DialogActionContent.copyReviewRequest;
        contentLambda5 = new V.b_2(946268061, dialogActionContent3, false);
        DialogActionContent dialogActionContent4 = DialogActionContent.releaseReservation;
        contentLambda6 = new V.b_2(8335151, dialogActionContent4, false);
        ChatBarStateLambdas chatBarStateLambdas3 = ChatBarStateLambdas.CONFIRM_SUBORDINATE_COMMAND;
        contentLambda7 = new V.b_2(1972442170, chatBarStateLambdas3, false);
        DialogActionContent dialogActionContent5 = DialogActionContent.sendInstruction;
        contentLambda8 = new V.b_2(1364620964, dialogActionContent5, false);
        DialogActionContent dialogActionContent6 = DialogActionContent.endReview;
        contentLambda9 = new V.b_2(1800365239, dialogActionContent6, false);
        DialogActionContent dialogActionContent7 = DialogActionContent.stopAutoManage;
        contentLambda10 = new V.b_2(817371862, dialogActionContent7, false);
        DialogActionContent dialogActionContent8 = DialogActionContent.resetManage;
        contentLambda11 = new V.b_2(-165621515, dialogActionContent8, false);
        DialogActionContent dialogActionContent9 = DialogActionContent.recoveryHistory;
        contentLambda12 = new V.b_2(-956058582, dialogActionContent9, false);
    }
}
