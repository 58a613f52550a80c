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
        String key = keyOf(marker.server, marker.account, marker.cwd, thread);
        long current = this.prefs.getLong(key, 0L);
        long revision = marker.revision;
        // Strictly greater, so an equal revision causes no write; apply() queues the write without
        // waiting for it.
        if (revision > current) {
            this.prefs.edit().putLong(key, revision).apply();
        }
    }

    /**
     * A task is unread while its revision is above the one stored for its thread on that server,
     * account and working directory (nothing stored reads as 0).
     */
    public final boolean isUnread(String server, TrackedTask task) {
        return task.revision > this.prefs.getLong(keyOf(server, task.account, task.workingDirectory, task.threadId), 0L);
    }

    // The key is the JSON-encoded list [server, account, cwd, thread].
    private static String keyOf(String server, String account, String cwd, String thread) {
        return Json.Default.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), CollectionsKt.listOf(new String[]{server, account, cwd, thread}));
    }
}
