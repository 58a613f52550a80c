/*
 * Immutable credits block of a quota status. It records whether credits exist, whether they are
 * unlimited, and an optional balance string. Equality, hashing and the text form cover all three
 * fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class QuotaCreditsDto2 {
    public static final McpSerializerHolder Companion = new McpSerializerHolder();
    public final boolean hasCredits;
    public final boolean unlimited;
    public final String balance;

    /**
     * The bits follow field order, not argument order: 1 for hasCredits, 2 for unlimited, 4 for
     * balance. With bits = 5, hasCredits and balance are taken and unlimited stays false.
     */
    public QuotaCreditsDto2(int bits, String balance, boolean hasCredits, boolean unlimited) {
        if ((bits & 1) == 0) {
            this.hasCredits = false;
        } else {
            this.hasCredits = hasCredits;
        }
        if ((bits & 2) == 0) {
            this.unlimited = false;
        } else {
            this.unlimited = unlimited;
        }
        if ((bits & 4) == 0) {
            this.balance = null;
        } else {
            this.balance = balance;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuotaCreditsDto2)) return false;
        QuotaCreditsDto2 o = (QuotaCreditsDto2) other;
        return this.hasCredits == o.hasCredits
                && this.unlimited == o.unlimited
                && Intrinsics.areEqual(this.balance, o.balance);
    }

    @Override
    public final int hashCode() {
        int mixed = HashHelper.mixBoolean(Boolean.hashCode(this.hasCredits) * 31, 31, this.unlimited);
        String balance = this.balance;
        // A null balance adds 0 to the hash.
        return mixed + (balance == null ? 0 : balance.hashCode());
    }

    @Override
    public final String toString() {
        // The text form starts with QuotaCreditsDto, without the 2.
        StringBuilder sb = new StringBuilder("QuotaCreditsDto(hasCredits=");
        sb.append(this.hasCredits);
        sb.append(", unlimited=");
        sb.append(this.unlimited);
        sb.append(", balance=");
        return HashHelper.finishToString(sb, this.balance, ")");
    }
}
