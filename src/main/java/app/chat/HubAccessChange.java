package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class HubAccessChange {
    public static final ConsultationCompanion Companion = new ConsultationCompanion();

    /**
     * The serializer, also for Kotlin callers of HubAccessChange.serializer().
     */
    public static KSerializer<HubAccessChange> serializer() {
        return Companion.serializer();
    }

    public final String kind;
    public final String value;
    public final boolean enabled;

    // Used by the serializer: all three fields are required.
    public HubAccessChange(int seenMask, String str, String str2, boolean z) {
        // A mask of 7 means bits 1, 2 and 4 are all set. For example, a mask of 3 (enabled
        // missing) fails.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, HubAccessChangeSerializer.descriptor);
            throw null;
        }
        this.kind = str;
        this.value = str2;
        this.enabled = z;
    }

    /**
     * kind and value are both null-checked, so neither is ever null afterwards.
     */
    public HubAccessChange(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "kind");
        Intrinsics.checkNotNullParameter(str2, "value");
        this.kind = str;
        this.value = str2;
        this.enabled = z;
    }

    public final String toString() {
        return "HubAccessChange(kind=" + this.kind + ", value=" + this.value + ", enabled=" + this.enabled + ")";
    }

    public final int hashCode() {
        // Uses the same three fields as equals. enabled is added last, not multiplied by 31.
        return Boolean.hashCode(this.enabled) + HashHelper.combine(this.value, this.kind.hashCode() * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubAccessChange)) {
            return false;
        }
        HubAccessChange hubAccessChange = (HubAccessChange) obj;
        return Intrinsics.areEqual(this.kind, hubAccessChange.kind) && Intrinsics.areEqual(this.value, hubAccessChange.value) && this.enabled == hubAccessChange.enabled;
    }
}
