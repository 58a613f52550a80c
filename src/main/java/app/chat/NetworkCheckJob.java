/*
 * Runs once as a coroutine body to react to a missing network. When the ConnectivityManager
 * reports no active network and the socket flag is on, it reads the store's server URL and takes
 * its host. If that host is not in EndpointUrls.LOCAL_HOSTS, it applies UiStateReducer.Transition1
 * to the conversation store. The job reads ConsultationViewModel state only at the moment it runs,
 * so a later network change needs another run.
 */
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

public final class NetworkCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsultationViewModel monitor;

    public NetworkCheckJob(ConsultationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.monitor = conversationViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh job through create and calls invokeSuspend with Unit. That body
        // never suspends, so the whole check finishes inside this call and the result is Unit.
        NetworkCheckJob job = (NetworkCheckJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkCheckJob(this.monitor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in before any state is read.
        ResultKt.throwOnFailure(obj);
        ConsultationViewModel conversationViewModel = this.monitor;
        // Without an active network, only servers on a local host stay reachable.
        if (conversationViewModel.connectivityManager.getActiveNetwork() == null && conversationViewModel.socketEnabled) {
            StateHolder stateHolder = conversationViewModel.conversationStore;
            // A gateway already marked unreachable (manual connection mode) is left as it is.
            if (!Intrinsics.areEqual(stateHolder.getState().connectionMode, "Manual")) {
                Iterable localHosts = (Iterable) EndpointUrls.LOCAL_HOSTS;
                String url = stateHolder.getState().serverUrl;
                Intrinsics.checkNotNullParameter(url, "<this>");
                // An unparsable URL gives null and leaves host null. That null then goes through the
                // same LOCAL_HOSTS check.
                HttpUrl parsedUrl = HttpUrl.Companion.parse(url);
                // Only the host is compared. The scheme, port and path of serverUrl play no part
                // in the check.
                String host = parsedUrl == null ? null : parsedUrl.host();
                if (!CollectionsKt.contains(localHosts, host)) {
                    // Transition1 is applied for every host not listed, including an unparsable
                    // URL, unless LOCAL_HOSTS contains null.
                    stateHolder.applyChange(UiStateReducer.Transition1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
