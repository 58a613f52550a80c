/*
 * Turns OkHttp WebSocket callbacks into coroutines launched in the view model's viewModelScope, so
 * each job is cancelled when that view model is cleared. Each callback reads the view model and
 * the current socketEpoch from the shared SocketEvents holder and launches exactly one job.
 * Failure and closing both launch RetryBackoffLoop. A text message launches ChangedThreadsHandler
 * with the raw message, and opening launches ChatResetCoroutine.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class SessionWebSocketListener extends WebSocketListener {

    public final SocketEvents holder;

    public SessionWebSocketListener(SocketEvents socketEvents) {
        this.holder = socketEvents;
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SocketEvents socketEvents = holder;
        // getClass() dereferences holder, so a null holder fails here with NullPointerException.
        socketEvents.getClass();
        ConsultationViewModel conversationViewModel = socketEvents.viewModel;
        // The throwable and response are not passed on; the job receives only the epoch and the
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryBackoffLoop(socketEvents.socketEpoch, conversationViewModel));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String message) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SocketEvents socketEvents = holder;
        socketEvents.getClass();
        ConsultationViewModel conversationViewModel = socketEvents.viewModel;
        // socketEpoch is read at callback time, so the job carries the epoch that was current when
        // this message arrived.
        BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangedThreadsHandler(socketEvents.socketEpoch, conversationViewModel, message, null));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        SocketEvents socketEvents = holder;
        ConsultationViewModel conversationViewModel = socketEvents.viewModel;
        // code and reason are not forwarded, and this launches the same job type with the same
        // arguments as onFailure.
        BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryBackoffLoop(socketEvents.socketEpoch, conversationViewModel));
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        SocketEvents socketEvents = holder;
        ConsultationViewModel conversationViewModel = socketEvents.viewModel;
        // The Response from the handshake is not used; only the epoch and the view model reach the
        // job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatResetCoroutine(socketEvents.socketEpoch, conversationViewModel, null));
    }
}
