/*
 * Holds a snapshot from one server: per-key integer counts, a list of TrackedTask, a list of issue
 * strings, a long cursor and an activeWithIssues count. The static serializers array supplies
 * element serializers for the three collection fields. The mask constructor used in decoding
 * requires server and sets every other absent field to empty or zero. The plain constructor and
 * withTasks build instances directly; withTasks copies every field except the task list. equals,
 * hashCode and toString cover all six fields in order.
 */
package app.chat;

import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import app.ui.HashHelper;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TaskOverview {
    @NotNull
    public static final app.chat.SerializerProviderB Companion = new app.chat.SerializerProviderB();

    /**
     * The serializer, also for Kotlin callers of TaskOverview.serializer().
     */
    public static KSerializer<TaskOverview> serializer() {
        return Companion.serializer();
    }

    /**
     * Indexed by element position: slot 1 is a String-to-Int LinkedHashMap serializer for counts,
     * slot 2 a list of TrackedTask, slot 3 a list of String for issues. Slots 0, 4 and 5 are null.
     */
    @NotNull
    public static final KSerializer[] serializers;
    @NotNull
    public final java.lang.String server;
    @NotNull
    public final Map<String, Integer> counts;
    @NotNull
    public final List<TrackedTask> tasks;
    @NotNull
    public final List issues;
    public final long cursor;
    public final int activeWithIssues;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        LinkedHashMapSerializer countsSerializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE, intSerializer);
        TrackedTaskSerializer taskSerializer = TrackedTaskSerializer.INSTANCE;
        serializers = new KSerializer[]{null, countsSerializer, new ArrayListSerializer(taskSerializer),
                new ArrayListSerializer(stringSerializer), null, null};
    }

    /**
     * Deserialization constructor; the bits of {@code seenMask} mark which fields were present.
     */
    public TaskOverview(int seenMask, java.lang.String server, Map counts, List tasks, List issues, long cursor,
            int activeWithIssues) {
        // Bit 1 is server, the only required field. A missing server makes
        // throwMissingFieldException throw with TaskOverviewSerializer's descriptor.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TaskOverviewSerializer.descriptor);
            throw null;
        }
        this.server = server;
        // Bits 2 through 0x20 map to counts, tasks, issues, cursor and activeWithIssues. Example:
        // seenMask 0x11 keeps server and cursor and gives an empty map, two empty lists and
        // activeWithIssues 0.
        if ((seenMask & 2) == 0) {
            this.counts = MapsKt.emptyMap();
        } else {
            this.counts = counts;
        }
        int tasksBit = seenMask & 4;
        // An absent tasks or issues field falls back to the same shared EmptyList instance, which
        // is read-only.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (tasksBit == 0) {
            this.tasks = emptyList;
        } else {
            this.tasks = tasks;
        }
        if ((seenMask & 8) == 0) {
            this.issues = emptyList;
        } else {
            this.issues = issues;
        }
        if ((seenMask & 0x10) == 0) {
            this.cursor = 0L;
        } else {
            this.cursor = cursor;
        }
        if ((seenMask & 0x20) == 0) {
            this.activeWithIssues = 0;
        } else {
            this.activeWithIssues = activeWithIssues;
        }
    }

    /**
     * Stores the arguments directly, with no defaults and no copying, so the map and lists stay
     * shared with the caller.
     */
    public TaskOverview(@NotNull
    java.lang.String server, @NotNull
    Map counts, @NotNull
    List tasks, @NotNull
    List issues, long cursor, int activeWithIssues) {
        this.server = server;
        this.counts = counts;
        this.tasks = tasks;
        this.issues = issues;
        this.cursor = cursor;
        this.activeWithIssues = activeWithIssues;
    }

    /**
     * Copies server, counts, issues, cursor and activeWithIssues from overview and swaps in
     * newTasks. The source object is left unchanged, and the new instance shares its map and issue
     * list.
     */
    @org.jetbrains.annotations.NotNull
    public static app.chat.TaskOverview withTasks(@org.jetbrains.annotations.NotNull
    app.chat.TaskOverview overview, List newTasks) {
        java.lang.String server = overview.server;
        Map counts = overview.counts;
        List issues = overview.issues;
        long cursor = overview.cursor;
        int activeWithIssues = overview.activeWithIssues;
        return new TaskOverview(server, counts, newTasks, issues, cursor, activeWithIssues);
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskOverview)) {
            return false;
        }
        TaskOverview that = (TaskOverview) other;
        java.lang.String otherServer = that.server;
        if (!Intrinsics.areEqual(this.server, otherServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(counts, that.counts)) {
            return false;
        }
        if (!Intrinsics.areEqual(tasks, that.tasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(issues, that.issues)) {
            return false;
        }
        if (cursor != that.cursor) {
            return false;
        }
        return activeWithIssues == that.activeWithIssues;
    }

    @java.lang.Override
    public final int hashCode() {
        // Rolling hash with multiplier 31: server first, then counts inline, then tasks and issues
        // through HashHelper.addListHash, then cursor through HashHelper.combineLong.
        // activeWithIssues is added last; Integer.hashCode returns the int itself, so an
        // activeWithIssues of 5 adds exactly 5.
        int result = this.server.hashCode() * 31;
        int afterCounts = (counts.hashCode() + result) * 31;
        int afterTasks = HashHelper.addListHash(tasks, afterCounts, 31);
        int afterCursor = HashHelper.combineLong(HashHelper.addListHash(issues, afterTasks, 31), 31, this.cursor);
        return Integer.hashCode(activeWithIssues) + afterCursor;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "TaskOverview(server=" + server + ", counts=" + counts + ", tasks=" + tasks + ", issues=" + issues
                + ", cursor=" + cursor + ", activeWithIssues=" + activeWithIssues + ")";
    }
}
