package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Equality and hashing cover all four fields, revision included.
 */
public final class TaskReadMarker {
    public final String account;
    public final String cwd;
    public final long revision;
    public final String server;
    public static final TaskReadMarkerCompanion Companion = new TaskReadMarkerCompanion();

    /**
     * server, account and cwd must be non-null; revision may be any long.
     */
    public TaskReadMarker(String server, String account, String cwd, long j) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(cwd, "cwd");
        this.server = server;
        this.account = account;
        this.cwd = cwd;
        this.revision = j;
    }

    /**
     * i is the bitmask of elements present: server 1, account 2, cwd 4, revision 8.
     */
    public TaskReadMarker(int i, String str, String str2, String str3, long j) {
        // All four fields are required when deserializing
        if (15 != (i & 15)) {
            // If e returns normally, throw null still ends construction with a
            // NullPointerException.
            PluginExceptionsKt.throwMissingFieldException(i, 15, TaskReadMarkerSerializer.descriptor);
            throw null;
        }
        this.server = str;
        this.account = str2;
        this.cwd = str3;
        this.revision = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskReadMarker)) {
            return false;
        }
        TaskReadMarker taskReadMarker = (TaskReadMarker) other;
        return Intrinsics.areEqual(this.server, taskReadMarker.server) && Intrinsics.areEqual(this.account, taskReadMarker.account) && Intrinsics.areEqual(this.cwd, taskReadMarker.cwd) && this.revision == taskReadMarker.revision;
    }

    @Override
    public final int hashCode() {
        // Mixes server, account and cwd in that order, then adds the revision hash. Changing the
        // order changes every hash.
        return Long.hashCode(this.revision) + HashHelper.combineString(this.cwd, HashHelper.combineString(this.account, this.server.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TaskReadMarker(server=" + this.server + ", account=" + this.account + ", cwd=" + this.cwd + ", revision=" + this.revision + ")";
    }
}
