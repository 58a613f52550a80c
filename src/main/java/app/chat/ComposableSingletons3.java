package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;


/**
 * Holds one ComposableLambda, built once at class initialization and shared by every caller.
 */
public abstract class ComposableSingletons3 {
    public static final ComposableLambda lambdaHolder;

    static {
        ChatDialogContent copyCode = ChatDialogContent.COPY_CODE;
        lambdaHolder = new ComposableLambda(-580788383, copyCode, false);
    }
}
