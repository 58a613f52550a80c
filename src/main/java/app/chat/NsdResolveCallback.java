/*
 * Bridges an NsdManager resolve request to a coroutine. Success resumes the waiting continuation
 * with the resolved NsdServiceInfo; failure resumes it with null and drops the error code.
 */
package app.chat;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class NsdResolveCallback implements NsdManager.ResolveListener {
    public final CancellableContinuation continuation;

    /**
     * The continuation belongs to the suspended caller that is waiting for the resolve result.
     */
    public NsdResolveCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public final void onResolveFailed(NsdServiceInfo info, int errorCode) {
        Intrinsics.checkNotNullParameter(info, "info");
        continuation.resumeWith(null);
    }

    public final void onServiceResolved(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        continuation.resumeWith(info);
    }
}
