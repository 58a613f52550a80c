/*
 * Holds one thread view: a thread summary, lists of messages, notes and pending requests, an
 * optional goal state and an optional task read marker. The serializer uses the mask constructor,
 * which requires the thread and fills empty lists or null for any missing element. Application
 * code uses the full constructor or the shorter one that blanks the lists. copy$default rebuilds
 * an instance and can replace only thread, messages, pending requests and the marker. Equality,
 * hashing and toString cover all six fields.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;
import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ThreadViewDto {
    public static final ThreadViewDtoCompanion Companion = new ThreadViewDtoCompanion();
    /**
     * One entry for each element index. The three lists get ArrayListSerializer with their element
     * serializers, and indexes 0, 4 and 5 hold null here.
     */
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(MessageDtoSerializer.INSTANCE), new ArrayListSerializer(ConversationNoteDtoSerializer.INSTANCE), new ArrayListSerializer(CodexRequestDtoSerializer.INSTANCE), null, null};

    public final ThreadSummaryDto thread;

    public final List messages;

    public final List notes;

    public final List pendingRequests;

    public final GoalStateDto goalState;

    public final TaskReadMarker taskReadMarker;

    /**
     * Mask bits: 0x1 thread (required), 0x2 messages, 0x4 notes, 0x8 pendingRequests, 0x10
     * goalState and 0x20 taskReadMarker. For example, n = 0x3 keeps thread and messages, sets
     * notes and pendingRequests to EmptyList, and sets goalState and the marker to null.
     */
    public ThreadViewDto(final int n, final ThreadSummaryDto thread, final List list, final List list2, final List pendingRequests, final GoalStateDto goalState, final TaskReadMarker taskReadMarker) {
        if (0x1 != (0x1 & n)) {
            PluginExceptionsKt.throwMissingFieldException(n, 0x1, ThreadViewSerializer.descriptor);
            // throwMissingFieldException is declared never to return; throw null only tells the
            // Java compiler that execution stops here.
            throw null;
        }
        this.thread = thread;
        // The same EmptyList singleton fills every missing list.
        final EmptyList j = EmptyList.INSTANCE;
        if (0x2 == (n & 0x2)) {
            this.messages = list;
        } else {
            this.messages = j;
        }
        if (0x4 == (n & 0x4)) {
            this.notes = list2;
        } else {
            this.notes = j;
        }
        if (0x8 == (n & 0x8)) {
            this.pendingRequests = pendingRequests;
        } else {
            this.pendingRequests = j;
        }
        if (0x10 == (n & 0x10)) {
            this.goalState = goalState;
        } else {
            this.goalState = null;
        }
        if (0x20 == (n & 0x20)) {
            this.taskReadMarker = taskReadMarker;
        } else {
            this.taskReadMarker = null;
        }
    }

    /**
     * A set bit 0x2 or 0x4 replaces messages or notes with EmptyList whatever was passed; for
     * example, mask 0x6 empties both. pendingRequests is always empty, and goalState and the
     * marker are always null.
     */
    public ThreadViewDto(final ThreadSummaryDto thread, final List messages, final List notes, final int mask) {
        this(thread, (mask & 0x2) != 0 ? EmptyList.INSTANCE : messages, (mask & 0x4) != 0 ? EmptyList.INSTANCE : notes, EmptyList.INSTANCE, null, null);
    }

    public ThreadViewDto(final ThreadSummaryDto thread, final List messages, final List notes, final List pendingRequests, final GoalStateDto goalState, final TaskReadMarker taskReadMarker) {
        super();
        // The three lists are null-checked; thread, goalState and the marker are stored as given.
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(pendingRequests, "pendingRequests");
        this.thread = thread;
        this.messages = messages;
        this.notes = notes;
        this.pendingRequests = pendingRequests;
        this.goalState = goalState;
        this.taskReadMarker = taskReadMarker;
    }

    /**
     * A set bit keeps the original field: 1 keeps thread, 2 keeps messages, 8 keeps
     * pendingRequests and 32 keeps the marker. notes and goalState are always copied. For example,
     * i = 41 (1 | 8 | 32) replaces only messages with list.
     */
    public static ThreadViewDto copy$default(ThreadViewDto threadViewDto, ThreadSummaryDto threadSummaryDto, List list, List arrayList2, TaskReadMarker taskReadMarker, int i) {
        ThreadSummaryDto thread = (i & 1) != 0 ? threadViewDto.thread : threadSummaryDto;
        List messages = (i & 2) != 0 ? threadViewDto.messages : list;
        List notes = threadViewDto.notes;
        List pendingRequests = (i & 8) != 0 ? threadViewDto.pendingRequests : arrayList2;
        GoalStateDto goalState = threadViewDto.goalState;
        TaskReadMarker marker = (i & 32) != 0 ? threadViewDto.taskReadMarker : taskReadMarker;
        // The null checks run after each field is chosen, so a null argument fails here only if
        // its bit asked for it to be used.
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(pendingRequests, "pendingRequests");
        return new ThreadViewDto(thread, messages, notes, pendingRequests, goalState, marker);
    }

    @Override
    public final boolean equals(Object $failures) {
        if (this == $failures) {
            return true;
        }
        if (!($failures instanceof ThreadViewDto)) {
            return false;
        }
        ThreadViewDto modelUsageRow = (ThreadViewDto) $failures;
        ThreadSummaryDto threadSummaryDto = modelUsageRow.thread;
        if (!Intrinsics.areEqual(this.thread, threadSummaryDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, modelUsageRow.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, modelUsageRow.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingRequests, modelUsageRow.pendingRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalState, modelUsageRow.goalState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskReadMarker, modelUsageRow.taskReadMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over all six fields; goalState and the marker add 0 when null.
        int i = this.thread.hashCode() * 31;
        int messagesHash = HashHelper.mixListHash(this.messages, i, 31);
        int notesHash = HashHelper.mixListHash(this.notes, messagesHash, 31);
        int pendingHash = HashHelper.mixListHash(this.pendingRequests, notesHash, 31);
        GoalStateDto goalState = this.goalState;
        int i3 = (pendingHash + (goalState == null ? 0 : goalState.hashCode())) * 31;
        TaskReadMarker taskReadMarker = this.taskReadMarker;
        return i3 + (taskReadMarker != null ? taskReadMarker.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, as a Kotlin data class does.
        final StringBuilder stringBuilder = new StringBuilder("ThreadViewDto(thread=").append(this.thread).append(", messages=").append(this.messages).append(", notes=").append(this.notes).append(", pendingRequests=").append(this.pendingRequests).append(", goalState=").append(this.goalState).append(", taskReadMarker=").append(this.taskReadMarker).append(")");
        return stringBuilder.toString();
    }
}
