package app.chat;

import session.SessionHolder;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Each callback reads holder.viewModel at call time and casts it, so the holder must carry a
 * ConversationViewModel before the socket reports anything; any other type throws
 * ClassCastException.
 */
public final class SessionWebSocketListener extends WebSocketListener {

    public final SessionHolder holder;

    public SessionWebSocketListener(SessionHolder sessionHolder) {
        this.holder = sessionHolder;
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SessionHolder sessionHolder = holder;
        sessionHolder.getClass();
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        BuildersKt.launch$default(
            ViewModelKt.getViewModelScope(conversationViewModel),
            null,
            null,
            new RetryBackoffLoop(sessionHolder.session, conversationViewModel, null),
            3
        , null);
    }

    @Override
    public final void d(String message, RealWebSocket webSocket) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SessionHolder sessionHolder = holder;
        sessionHolder.getClass();
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        BuildersKt.launch$default(
            ViewModelKt.getViewModelScope(conversationViewModel),
            null,
            null,
            new ChangedThreadsHandler(sessionHolder.session, conversationViewModel, message, null),
            3
        , null);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String message) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SessionHolder sessionHolder = holder;
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        BuildersKt.launch$default(
            ViewModelKt.getViewModelScope(conversationViewModel),
            null,
            null,
            new RetryBackoffLoop(sessionHolder.session, conversationViewModel, null),
            3
        , null);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        SessionHolder sessionHolder = holder;
        ConversationViewModel conversationViewModel = (ConversationViewModel) sessionHolder.viewModel;
        BuildersKt.launch$default(
            ViewModelKt.getViewModelScope(conversationViewModel),
            null,
            null,
            new ChatResetCoroutine(sessionHolder.session, conversationViewModel, null),
            3
        , null);
    }
}
