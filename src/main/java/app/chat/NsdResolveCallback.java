package app.chat;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Passes the resolved info to the continuation. On failure it passes null instead, and errorCode
 * is dropped.
 */
public final class NsdResolveCallback implements NsdManager.ResolveListener {
    public final I2.f_2 continuation;

    public NsdResolveCallback(I2.g_2 continuation) {
        this.continuation = continuation;
    }

    public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
        y2.Intrinsics.checkNotNullParameter(info, "info");
        continuation.s(null);
    }

    public final void onServiceResolved(NsdServiceInfo info) {
        y2.Intrinsics.checkNotNullParameter(info, "info");
        continuation.s(info);
    }
}
