/*
 * Pairs a resolved connection with its session as one immutable value that is compared by both
 * fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class SavedConnectionSettings {
    public final ResolvedConnection connection;
    public final SessionDto session;

    public SavedConnectionSettings(ResolvedConnection resolvedConnection, SessionDto sessionDto) {
        // Both arguments are checked here, so neither field can be null afterwards and hashCode
        // needs no null guard.
        Intrinsics.checkNotNullParameter(resolvedConnection, "connection");
        Intrinsics.checkNotNullParameter(sessionDto, "session");
        this.connection = resolvedConnection;
        this.session = sessionDto;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedConnectionSettings)) {
            return false;
        }
        SavedConnectionSettings savedConnectionSettings = (SavedConnectionSettings) obj;
        if (!Intrinsics.areEqual(this.connection, savedConnectionSettings.connection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, savedConnectionSettings.session)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as connection hash times 31 plus session hash. It uses the same two fields as
        // equals, so equal settings hash alike.
        return this.session.hashCode() + (this.connection.hashCode() * 31);
    }

    public String toString() {
        return "SavedConnectionSettings(connection=" + this.connection + ", session=" + this.session + ")";
    }
}
