package app.chat;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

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
        String key = Json.Default.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), CollectionsKt.listOf(new String[]{marker.server, marker.account, marker.cwd, thread}));
        long current = this.prefs.getLong(key, 0L);
        long revision = marker.revision;
        // Strictly greater, so an equal revision causes no write; apply() queues the write without
        // waiting for it.
        if (revision > current) {
            this.prefs.edit().putLong(key, revision).apply();
        }
    }
}
