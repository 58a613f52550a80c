/*
 * Groups the results of loading one connection: a ResolvedConnection, a SessionDto and a
 * RecentThreadsDto that may be null. It is a plain immutable value with field-wise equality,
 * hashing and text form, and it does no decoding or validation.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoadedConnection {
    @NotNull
    public final app.chat.ResolvedConnection connection;
    @NotNull
    public final app.chat.SessionDto session;
    /**
     * Unlike the other two fields, recent has no NotNull marking and may be null; equals and
     * hashCode both handle that case.
     */
    public final app.chat.RecentThreadsDto recent;

    public LoadedConnection(@NotNull
    app.chat.ResolvedConnection connection, @NotNull
    app.chat.SessionDto session, app.chat.RecentThreadsDto recent) {
        this.connection = connection;
        this.session = session;
        this.recent = recent;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedConnection)) {
            return false;
        }
        LoadedConnection that = (LoadedConnection) other;
        app.chat.ResolvedConnection otherConnection = that.connection;
        if (!Intrinsics.areEqual(this.connection, otherConnection)) {
            return false;
        }
        if (!Intrinsics.areEqual(session, that.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(recent, that.recent)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Combines with multiplier 31: the connection hash times 31, plus the session hash, times
        // 31, plus recent's hash, or 0 when recent is null.
        int result = connection.hashCode() * 31;
        int afterSession = (session.hashCode() + result) * 31;
        return (recent == null ? 0 : recent.hashCode()) + afterSession;
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "LoadedConnection(connection=" + connection + ", session=" + session + ", recent=" + recent + ")";
    }
}
