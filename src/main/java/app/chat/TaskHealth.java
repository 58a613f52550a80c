/*
 * Holds a task's health: a required state, an activity text, an optional activity timestamp and a
 * recoverable flag. It is built from decoded values plus a mask of which values were present.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class TaskHealth {
    public static final ConversationNoteCompanion Companion = new ConversationNoteCompanion();

    public final String state;

    public final String activity;

    public final Long activityAt;

    public final boolean recoverable;

    public TaskHealth(int seen, String state, String activity, Long activityAt, boolean recoverable) {
        // Bit 1 is state. When that bit is missing, throwMissingFieldException always throws using
        // TaskHealthSerializer's descriptor, so the throw null after it is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TaskHealthSerializer.descriptor);
            throw null;
        }
        this.state = state;
        // Absent values fall back to an empty activity, a null timestamp and false. For example,
        // seen = 5 keeps state and activityAt but sets activity to "" and recoverable to false.
        if ((seen & 2) == 0) {
            this.activity = "";
        } else {
            this.activity = activity;
        }
        if ((seen & 4) == 0) {
            this.activityAt = null;
        } else {
            this.activityAt = activityAt;
        }
        if ((seen & 8) == 0) {
            this.recoverable = false;
        } else {
            this.recoverable = recoverable;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskHealth)) {
            return false;
        }
        TaskHealth taskHealth = (TaskHealth) obj;
        if (!Intrinsics.areEqual(this.state, taskHealth.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activity, taskHealth.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityAt, taskHealth.activityAt)) {
            return false;
        }
        return this.recoverable == taskHealth.recoverable;
    }

    @Override
    public int hashCode() {
        // state and activity are hashed first through HashHelper.combineHash. The timestamp (0
        // when null) and the flag follow, and each step is multiplied by 31.
        int result = HashHelper.combineHash(this.activity, state.hashCode() * 31, 31);
        Long at = this.activityAt;
        return Boolean.hashCode(this.recoverable) + ((result + (at == null ? 0 : at.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "TaskHealth(state=" + this.state + ", activity=" + this.activity + ", activityAt=" + this.activityAt + ", recoverable=" + this.recoverable + ")";
    }
}
