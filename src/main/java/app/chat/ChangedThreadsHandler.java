/*
 * Decides, for one socket event, whether the consultation view should refresh, and hands that
 * decision to the view model's requestRefresh. The coroutine keeps the socket epoch it was started
 * under. It does nothing if the view model's epoch has changed since then, so events from an older
 * connection are dropped. Otherwise it refreshes, unless three things hold: a thread is selected,
 * the event mentions changed threads, and the decoded list of changed threads leaves that thread
 * out.
 */
package app.chat;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;

public final class ChangedThreadsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Epoch captured at launch. It is compared with the view model's current epoch before any
     * other work is done.
     */
    public final long socketEpoch;
    public final ConsultationViewModel viewModel;
    public final String event;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance with the same epoch, view model and event text, bound to
        // the new continuation. The scope argument is not kept.
        return new ChangedThreadsHandler(this.socketEpoch, this.viewModel, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ChangedThreadsHandler) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.socketEpoch == this.viewModel.socketEpoch) {
            String threadId = this.viewModel.conversationStore.getState().selectedThreadId;
            Regex regex = UrlUtils.SHA256_HEX_PATTERN;
            String event = this.event;
            Intrinsics.checkNotNullParameter(event, "event");
            // Refresh is the default. A missing selection, an event without the marker text, a
            // null changed list or a decode failure all leave this true.
            boolean refresh = true;
            // The substring test is case-sensitive and only decides whether the JSON decode is
            // tried at all.
            if (threadId != null && StringsKt.contains(event, "changed_threads", false)) {
                try {
                    Json json = UrlUtils.defaultDispatcher;
                    List<String> list = ((WorkspaceHint) json.decodeFromString(WorkspaceHint.Companion.serializer(), event)).changed;
                    if (list != null) {
                        // For example, a changed list of [a, b] with thread c selected gives
                        // false, and with b selected gives true.
                        refresh = list.contains(threadId);
                    }
                } catch (IllegalArgumentException ignored) {
                    // unreadable event: refresh anyway
                }
            }
            // Reached only when the epoch matched, so stale events never trigger a refresh or a
            // skip.
            this.viewModel.requestRefresh(refresh);
        }
        return Unit.INSTANCE;
    }

    public ChangedThreadsHandler(long socketEpoch, ConsultationViewModel viewModel, String event, Continuation continuation) {
        super(2, continuation);
        this.socketEpoch = socketEpoch;
        this.viewModel = viewModel;
        this.event = event;
    }
}
