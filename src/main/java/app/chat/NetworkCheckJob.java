package app.chat;

import app.core2.StateHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;

/**
 * One-shot check that may mark the store OFFLINE; it makes no other change.
 */
public final class NetworkCheckJob extends SuspendLambda implements Function2 {
    public final ConversationViewModel monitor;

    public NetworkCheckJob(ConversationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.monitor = conversationViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NetworkCheckJob job = (NetworkCheckJob) r((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.u(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkCheckJob(this.monitor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConversationViewModel conversationViewModel = this.monitor;
        // Without an active network, only servers on a local host stay reachable.
        if (conversationViewModel.connectivityManager.getActiveNetwork() == null && conversationViewModel.socketEnabled) {
            StateHolder stateHolder = conversationViewModel.conversationStore;
            if (!Intrinsics.areEqual(stateHolder.getState().status, "Stopped")) {
                Iterable localHosts = (Iterable) EndpointUrls.LOCAL_HOSTS;
                String url = stateHolder.getState().url;
                Intrinsics.checkNotNullParameter(url, "<this>");
                HttpUrl parsedUrl = null;
                try {
                    HttpUrl.Builder builder = new HttpUrl.Builder();
                    builder.parse$okhttp(null, url);
                    parsedUrl = builder.build();
                } catch (IllegalArgumentException unused) {
                }
                // An unparsable URL throws IllegalArgumentException and leaves host null. That
                // null then goes through the same LOCAL_HOSTS check.
                String host = parsedUrl == null ? null : parsedUrl.d;
                if (!CollectionsKt.contains(localHosts, host)) {
                    stateHolder.applyChange(Presence.OFFLINE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
