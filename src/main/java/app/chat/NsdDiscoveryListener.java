/*
 * Bridges Android network service discovery callbacks into a coroutine channel. Each found service
 * is offered to the channel through Bridges.trySend. Stopping discovery, or a failure to start or
 * stop it, closes the channel and ends the stream for its receiver. Lost services and the
 * discovery-started notice are ignored.
 */
package app.chat;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import kotlin.jvm.internal.Intrinsics;
import app.hub.compose.Bridges;
import kotlinx.coroutines.channels.SendChannel;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {

    public final SendChannel callback;

    @Override
    public final void onStopDiscoveryFailed(String type, int errorCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        // close(null) closes the channel without a cause, so a receiver sees a normal end rather
        // than an exception; the errorCode is dropped.
        this.callback.close(null);
    }

    @Override
    public final void onServiceLost(NsdServiceInfo service) {
        Intrinsics.checkNotNullParameter(service, "service");
    }

    @Override
    public final void onDiscoveryStarted(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public final void onServiceFound(NsdServiceInfo service) {
        Intrinsics.checkNotNullParameter(service, "service");
        Bridges.trySend(this.callback, service);
    }

    @Override
    public final void onDiscoveryStopped(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.callback.close(null);
    }

    @Override
    public final void onStartDiscoveryFailed(String type, int errorCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.callback.close(null);
    }

    public NsdDiscoveryListener(SendChannel callback) {
        this.callback = callback;
    }
}
