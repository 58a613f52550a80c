/*
 * Holds one composable lambda, created once in the static initializer around
 * ChatDialogContent.COPY_CODE with tracking turned off.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableSingletons3 {
    public static final ComposableLambda lambdaHolder;

    static {
        ChatDialogContent copyCode = ChatDialogContent.COPY_CODE;
        lambdaHolder = new ComposableLambdaImpl(-580788383, false, copyCode);
    }
}
