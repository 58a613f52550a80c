/*
 * An immutable name and path pair, both required, compared, hashed and printed field by field.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class WorkspaceOptionDto {
    public static final WorkspaceOptionDtoCompanion Companion = new WorkspaceOptionDtoCompanion();
    public final String name;
    public final String path;

    public WorkspaceOptionDto(int seen0, String name, String path) {
        // Bits 0 and 1 of seen0 mark name and path, and unless both are set,
        // throwMissingFieldException throws. For example, seen0 of 2 gives 2 & 3 = 2, so the call
        // throws.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, WorkspaceOptionDtoSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceOptionDto)) {
            return false;
        }
        WorkspaceOptionDto workspaceOptionDto = (WorkspaceOptionDto) obj;
        return Intrinsics.areEqual(this.name, workspaceOptionDto.name) && Intrinsics.areEqual(this.path, workspaceOptionDto.path);
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash times 31 plus path's hash, so two options that are equal in both
        // fields hash the same.
        return this.path.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WorkspaceOptionDto(name=" + this.name + ", path=" + this.path + ")";
    }
}
