package app.chat;

import app.core2.StateHolder;

/**
 * One-shot check that may mark the store OFFLINE; it makes no other change.
 */
public final class NetworkCheckJob extends q2.i_2 implements x2.e_2 {
    public final ConversationViewModel monitor;

    public NetworkCheckJob(ConversationViewModel conversationViewModel, o2.d_2 continuation) {
        super(2, continuation);
        this.monitor = conversationViewModel;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        NetworkCheckJob job = (NetworkCheckJob) r((I2.y_2) scope, (o2.d_2) continuation);
        k2.z_2 unit = k2.z_2.a;
        job.u(unit);
        return unit;
    }

    @Override
    public final o2.d_2 r(Object obj, o2.d_2 continuation) {
        return new NetworkCheckJob(this.monitor, continuation);
    }

    @Override
    public final Object u(Object obj) {
        k2.a_2.e(obj);
        ConversationViewModel conversationViewModel = this.monitor;
        // Without an active network, only servers on a local host stay reachable.
        if (conversationViewModel.connectivityManager.getActiveNetwork() == null && conversationViewModel.socketEnabled) {
            StateHolder stateHolder = conversationViewModel.conversationStore;
            if (!y2.j_2.a(stateHolder.getState().status, "Stopped")) {
                Iterable localHosts = (Iterable) EndpointUrls.LOCAL_HOSTS;
                String url = stateHolder.getState().url;
                y2.j_2.e(url, "<this>");
                Z2.o_2 parsedUrl = null;
                try {
                    Z2.n_2 builder = new Z2.n_2();
                    builder.d(null, url);
                    parsedUrl = builder.a();
                } catch (IllegalArgumentException unused) {
                }
                // An unparsable URL throws IllegalArgumentException and leaves host null. That
                // null then goes through the same LOCAL_HOSTS check.
                String host = parsedUrl == null ? null : parsedUrl.d;
                if (!l2.l_2.x0(localHosts, host)) {
                    stateHolder.applyChange(Presence.OFFLINE);
                }
            }
        }
        return k2.z_2.a;
    }
}
