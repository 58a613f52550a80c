/*
 * Holds a home profile record with id, name and path, built through a serializer-style constructor
 * that demands all three fields. equals compares every field by value, hashCode folds the same
 * fields in the same order, and toString prints them under the label CodexHomeProfileDto.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CodexHomeProfile {
    public final String id;
    public final String name;
    public final String path;
    /**
     * A single companion instance is created when the class is loaded and shared by every caller.
     */
    public static final CodexHomeProfileDtoCompanion Companion = new CodexHomeProfileDtoCompanion();

    public CodexHomeProfile(int seen1, String id, String name, String path) {
        super();
        // All three fields are required
        if (7 != (seen1 & 7)) {
            // Bits 0 to 2 of seen1 mark id, name and path. For example, seen1 = 5 lacks bit 1, so
            // it goes to PluginExceptionsKt.throwMissingFieldException and construction ends in throw null.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, CodexHomeProfileDtoSerializer.descriptor);
            throw null;
        }
        // The fields are assigned only after the presence check passes, so a partly seen record
        // never yields an object.
        this.id = id;
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodexHomeProfile)) {
            return false;
        }
        CodexHomeProfile profile = (CodexHomeProfile) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.id, (Object) profile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) profile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.path, (Object) profile.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((id·31 + name)·31) + path, folded through HashHelper.combine.
        int result = this.id.hashCode() * 31;
        int combined = HashHelper.combine(this.name, result, 31);
        // Equal profiles hash alike because hashCode uses exactly the fields that equals compares.
        return this.path.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The prefix and separators are built here; HashHelper.appendAndBuild receives the
        // builder, the path and the closing text.
        return HashHelper.appendAndBuild(new StringBuilder("CodexHomeProfileDto(id=").append(this.id).append(", name=")
                .append(this.name).append(", path="), this.path, ")");
    }
}
