/*
 * Creates four ComposableLambdaImpl wrappers once, when the class is first loaded, around content
 * objects taken from ContentLambdas and MoreContentLambdas. It exposes them as static fields so
 * that callers reuse the same objects.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl firstLambda;
    public static final ComposableLambdaImpl secondLambda;
    public static final ComposableLambdaImpl thirdLambda;
    public static final ComposableLambdaImpl fourthLambda;

    static {
        ContentLambdas firstContent = ContentLambdas.firstContent;
        // Each wrapper pairs one content object with its own fixed integer key, passed unchanged
        // to ComposableLambdaImpl together with false.
        firstLambda = new ComposableLambdaImpl(288025253, false, firstContent);
        ContentLambdas secondContent = ContentLambdas.secondContent;
        secondLambda = new ComposableLambdaImpl(-1799572873, false, secondContent);
        MoreContentLambdas thirdContent = MoreContentLambdas.firstContent;
        thirdLambda = new ComposableLambdaImpl(-1723077746, false, thirdContent);
        MoreContentLambdas fourthContent = MoreContentLambdas.secondContent;
        fourthLambda = new ComposableLambdaImpl(-291737473, false, fourthContent);
    }
}
