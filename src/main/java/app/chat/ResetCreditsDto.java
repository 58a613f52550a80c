/*
 * An immutable value type with a required scope and profileId and an optional summary, compared,
 * hashed and printed field by field.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ResetCreditsDto {
    public static final TaskMetaCompanion Companion = new TaskMetaCompanion();
    public final String scope;
    public final String profileId;
    public final ResetCreditSummary summary;

    public ResetCreditsDto(int seen0, String scope, String profileId, ResetCreditSummary summary) {
        // Bits 0 and 1 of seen0 mark scope and profileId, and if either is clear,
        // throwMissingFieldException throws. For seen0 of 5, 5 & 3 is 1, so the call throws.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ResetCreditsDtoSerializer.descriptor);
            throw null;
        }
        this.scope = scope;
        this.profileId = profileId;
        // Bit 2 decides the summary: when it is clear, summary is null whatever was passed.
        if ((seen0 & 4) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetCreditsDto)) {
            return false;
        }
        ResetCreditsDto resetCreditsDto = (ResetCreditsDto) obj;
        return Intrinsics.areEqual(this.scope, resetCreditsDto.scope) && Intrinsics.areEqual(this.profileId, resetCreditsDto.profileId) && Intrinsics.areEqual(this.summary, resetCreditsDto.summary);
    }

    @Override
    public final int hashCode() {
        // HashHelper.combine gets profileId, the scope hash times 31, and the multiplier 31.
        // summary then adds its own hash, or 0 when null.
        int iCombine = HashHelper.combine(this.profileId, this.scope.hashCode() * 31, 31);
        ResetCreditSummary resetCreditSummary = this.summary;
        return iCombine + (resetCreditSummary == null ? 0 : resetCreditSummary.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetCreditsDto(scope=");
        sb.append(this.scope);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(')');
        return sb.toString();
    }
}
