/*
 * Holds a serializable pair of a thread string and a SessionDto, both required. The mask
 * constructor throws a missing-field exception unless both presence bits are set. The static
 * serializer() returns the companion's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TaskDestination {
    public static final DtoCompanion Companion = new DtoCompanion();

    /**
     * The serializer, also for Kotlin callers of TaskDestination.serializer().
     */
    public static KSerializer<TaskDestination> serializer() {
        return Companion.serializer();
    }

    public final String thread;
    public final SessionDto session;

    /**
     * The session comes before the thread in the argument list; a mask of 1 or 2 fails the check
     * and throws.
     */
    public TaskDestination(int mask, SessionDto sessionDto, String thread) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, TaskDestinationSerializer.descriptor);
            throw null;
        }
        this.thread = thread;
        this.session = sessionDto;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskDestination)) {
            return false;
        }
        TaskDestination taskDestination = (TaskDestination) obj;
        if (!Intrinsics.areEqual(this.thread, taskDestination.thread) || !Intrinsics.areEqual(this.session, taskDestination.session)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced directly, which relies on the mask check having required
        // them.
        return this.session.hashCode() + (this.thread.hashCode() * 31);
    }

    public final String toString() {
        return "TaskDestination(thread=" + this.thread + ", session=" + this.session + ")";
    }
}
