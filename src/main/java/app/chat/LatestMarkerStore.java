package app.chat;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LatestMarkerStore {
    public final SharedPreferences prefs;

    public LatestMarkerStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Keeps the stored revision per key from ever going down. A missing key reads as 0, so a
     * revision of 0 or below is never written.
     */
    public final void saveIfNewer(String thread, TaskReadMarker marker) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(marker, "marker");
        // The key is the JSON-encoded list [server, account, cwd, thread].
        String key = W2.c_2.d.c(new V2.c_2(V2.c0_2.a), l2.m_2.p0(new String[]{marker.server, marker.account, marker.cwd, thread}));
        long current = this.prefs.getLong(key, 0L);
        long revision = marker.revision;
        // Strictly greater, so an equal revision causes no write; apply() queues the write without
        // waiting for it.
        if (revision > current) {
            this.prefs.edit().putLong(key, revision).apply();
        }
    }
}
