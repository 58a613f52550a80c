package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ResetCreditAttempt {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    /**
     * The serializer, also for Kotlin callers of ResetCreditAttempt.serializer().
     */
    public static KSerializer<ResetCreditAttempt> serializer() {
        return Companion.serializer();
    }

    public final String scope;
    public final String requestId;
    public final String creditId;

    // Used by the serializer: bits of seenMask mark the fields present in the input.
    public ResetCreditAttempt(int seenMask, String str, String str2, String str3) {
        // Bits 1 and 2 (scope and requestId) must both be set. For example, a mask of 3 or 7
        // passes and a mask of 5 fails.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ResetCreditAttemptSerializer.descriptor);
            throw null;
        }
        this.scope = str;
        this.requestId = str2;
        // creditId is optional. When bit 4 is clear it is null whatever str3 holds.
        if ((seenMask & 4) == 0) {
            this.creditId = null;
        } else {
            this.creditId = str3;
        }
    }

    /**
     * Only scope is null-checked, so requestId and creditId may be null.
     */
    public ResetCreditAttempt(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "scope");
        this.scope = str;
        this.requestId = str2;
        this.creditId = str3;
    }

    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("ResetCreditAttempt(scope=").append(this.scope).append(", requestId=").append(this.requestId).append(", creditId="), this.creditId, ")");
    }

    public final int hashCode() {
        int iHashCode = HashHelper.combine(this.requestId, this.scope.hashCode() * 31, 31);
        String str = this.creditId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    /**
     * Compares all three fields. SaveResetCreditTask relies on this to accept a repeat of the same
     * attempt and reject a different one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetCreditAttempt)) {
            return false;
        }
        ResetCreditAttempt resetCreditAttempt = (ResetCreditAttempt) obj;
        return Intrinsics.areEqual(this.scope, resetCreditAttempt.scope) && Intrinsics.areEqual(this.requestId, resetCreditAttempt.requestId) && Intrinsics.areEqual(this.creditId, resetCreditAttempt.creditId);
    }
}
