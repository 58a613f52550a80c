/*
 * Holds a token count for a period beginning at startDate. It is built by a plugin decoding
 * constructor that requires both fields, and its equality and hash use both values.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DailyUsage {
    public static final DailyUsageCompanion Companion = new DailyUsageCompanion();
    public final String startDate;
    public final long tokens;

    public DailyUsage(int seenMask, long tokens, String startDate) {
        // Both fields are required, so only a mask with both low bits set passes. A mask of 1 or 2
        // ends in throwMissingFieldException with required mask 3, and throw null is never
        // reached.
        if((seenMask & 3) == 3) {
            this.startDate = startDate;
            this.tokens = tokens;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DailyUsageSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DailyUsage)) {
            return false;
        }
        return Intrinsics.areEqual(this.startDate, ((DailyUsage)other).startDate) ? this.tokens == ((DailyUsage)other).tokens : false;
    }

    @Override
    public final int hashCode() {
        // Computed as startDate hash times 31 plus the long hash of tokens.
        return Long.hashCode(this.tokens) + this.startDate.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "DailyUsage(startDate=" + this.startDate + ", tokens=" + this.tokens + ")";
    }
}
