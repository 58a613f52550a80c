package app.chat;

import V.b_2;

public abstract class ThreadComposables {
    public static final b_2 lambda;

    static {
        ChatButtonContent retryButton = ChatButtonContent.retryButton;
        // Built once when the class loads and then shared by every caller.
        lambda = new b_2(1953599777, retryButton, false);
    }
}
