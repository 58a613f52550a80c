/*
 * Holds an available count and an optional list of ResetCreditDto entries, filled by a
 * serialization-plugin constructor whose seen bitmask tells which fields were present. Bit 1
 * (availableCount) is required, while bit 2 (credits) is optional and leaves credits null when
 * absent. typeSerializers supplies the list serializer for the second field, and equals and
 * hashCode compare both fields.
 */
package app.chat;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ResetCreditSummary {
    public final long availableCount;
    public final List<ResetCreditDto> credits;
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public static final KSerializer[] typeSerializers = {null, new ArrayListSerializer(ResetCreditDtoSerializer.INSTANCE)};

    public ResetCreditSummary(int seen, long availableCount, List credits) {
        // Example: seen 2 carries only credits and throws a missing-field exception; seen 1 or 3
        // passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResetCreditSummaryDtoSerializer.descriptor);
            throw null;
        }
        this.availableCount = availableCount;
        if ((seen & 2) == 0) {
            this.credits = null;
        } else {
            this.credits = credits;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetCreditSummary)) {
            return false;
        }
        ResetCreditSummary resetCreditSummary = (ResetCreditSummary) other;
        long j = resetCreditSummary.availableCount;
        return this.availableCount == j && Intrinsics.areEqual(credits, resetCreditSummary.credits);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.availableCount) * 31;
        List list = this.credits;
        return iHashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ResetCreditSummaryDto(availableCount=" + this.availableCount + ", credits=" + this.credits + ")";
    }
}
