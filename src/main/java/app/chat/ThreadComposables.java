/*
 * Holds one static composable lambda wrapping ChatButtonContent.retryButton, created once when the
 * class loads.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ThreadComposables {
    public static final ComposableLambdaImpl lambda;

    static {
        ChatButtonContent retryButton = ChatButtonContent.retryButton;
        lambda = new ComposableLambdaImpl(1953599777, false, retryButton);
    }
}
