/*
 * Holds an optional list of changed entries. The constructor takes a presence mask: bit 0 decides
 * whether the list is stored or changed becomes null. equals, hashCode and toString all depend on
 * that single field. childSerializers supplies a serializer for a list of strings for it.
 */
package app.chat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkspaceHint {
    public final List changed;

    public WorkspaceHint(int i, List list) {
        // Example: WorkspaceHint(0, list) ignores the list and stores null, while WorkspaceHint(1,
        // list) stores the given list; a mask of 2 also yields null because bit 0 is clear.
        if ((i & 1) == 0) {
            this.changed = null;
        } else {
            this.changed = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceHint)) {
            return false;
        }
        WorkspaceHint other = (WorkspaceHint) obj;
        // areEqual treats two null lists as equal, so two hints built with bit 0 clear compare
        // equal.
        if (!Intrinsics.areEqual(this.changed, other.changed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.changed;
        // A null list hashes to 0, which stays consistent with equals treating two null lists as
        // equal.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkspaceHint(changed=" + this.changed + ")";
    }

    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};
}
