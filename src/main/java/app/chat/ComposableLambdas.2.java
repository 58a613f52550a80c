package app.chat;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposableLambdas {
    public static final V.b_2 firstLambda;
    public static final V.b_2 secondLambda;
    public static final V.b_2 thirdLambda;
    public static final V.b_2 fourthLambda;

    static {
        // Built once during class initialization, so every caller shares the same four instances.
        ContentLambdas firstContent = ContentLambdas.firstContent;
        firstLambda = new V.b_2(288025253, firstContent, false);
        ContentLambdas secondContent = ContentLambdas.secondContent;
        secondLambda = new V.b_2(-1799572873, secondContent, false);
        MoreContentLambdas thirdContent = MoreContentLambdas.firstContent;
        thirdLambda = new V.b_2(-1723077746, thirdContent, false);
        MoreContentLambdas fourthContent = MoreContentLambdas.secondContent;
        fourthLambda = new V.b_2(-291737473, fourthContent, false);
    }
}
