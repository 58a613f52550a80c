/*
 * Holds a hub source record with an id, a name and an enabled flag, built through a
 * serializer-style constructor that requires all three fields. equals and hashCode cover every
 * field, and toString prints the fields in declaration order.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class HubSource {
    public final String id;
    public final String name;
    public final boolean enabled;
    public static final SerializerProvider Companion = new SerializerProvider();

    public HubSource(int seen1, String id, String name, boolean enabled) {
        super();
        // All three fields are required
        if (7 != (seen1 & 7)) {
            // For example, seen1 = 3 lacks bit 2, the enabled field, so it reaches
            // throwMissingFieldException with HubSourceSerializer.descriptor and construction ends
            // in throw null.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, HubSourceSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubSource)) {
            return false;
        }
        HubSource source = (HubSource) other;
        // Both string fields go through Intrinsics.areEqual, which treats two nulls as equal; the
        // flag is compared directly.
        if (!Intrinsics.areEqual((Object) this.id, (Object) source.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) source.name)) {
            return false;
        }
        return this.enabled == source.enabled;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int combined = HashHelper.combine(this.name, result, 31);
        // This uses the same 31-multiplier scheme as CodexHomeProfile and ends with
        // Boolean.hashCode, which adds 1231 when enabled is true and 1237 when it is false.
        return Boolean.hashCode(this.enabled) + combined;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("HubSource(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
