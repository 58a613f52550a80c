package app.chat;

import session.SessionHolder;

/**
 * Each callback reads holder.viewModel at call time and casts it, so the holder must carry a
 * ConversationViewModel before the socket reports anything; any other type throws
 * ClassCastException.
 */
public final class SessionWebSocketListener extends Z2.F_2 {

    public final SessionHolder holder;

    public SessionWebSocketListener(SessionHolder sessionHolder) {
        this.holder = sessionHolder;
    }

    @Override
    public final void c(Z2.E_2 webSocket, Throwable throwable, Z2.A_2 response) {
        y2.j_2.e(webSocket, "webSocket");
        SessionHolder sessionHolder = holder;
        sessionHolder.getClass();
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        I2.B_2.u(
            androidx.lifecycle.Q_2.j(conversationViewModel),
            null,
            null,
            new RetryBackoffLoop(sessionHolder.session, conversationViewModel, null),
            3
        );
    }

    @Override
    public final void d(String message, m3.f_2 webSocket) {
        y2.j_2.e(webSocket, "webSocket");
        SessionHolder sessionHolder = holder;
        sessionHolder.getClass();
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        I2.B_2.u(
            androidx.lifecycle.Q_2.j(conversationViewModel),
            null,
            null,
            new ChangedThreadsHandler(sessionHolder.session, conversationViewModel, message, null),
            3
        );
    }

    @Override
    public final void a(Z2.E_2 webSocket, String message) {
        y2.j_2.e(webSocket, "webSocket");
        SessionHolder sessionHolder = holder;
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        I2.B_2.u(
            androidx.lifecycle.Q_2.j(conversationViewModel),
            null,
            null,
            new RetryBackoffLoop(sessionHolder.session, conversationViewModel, null),
            3
        );
    }

    @Override
    public final void e(Z2.E_2 webSocket, Z2.A_2 response) {
        SessionHolder sessionHolder = holder;
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        I2.B_2.u(
            androidx.lifecycle.Q_2.j(conversationViewModel),
            null,
            null,
            new ChatResetCoroutine(sessionHolder.session, conversationViewModel, null),
            3
        );
    }
}
