/*
 * An immutable value for one quota window: used and remaining percentages plus an optional reset
 * time and window length. The constructor takes a presence mask that decides, field by field,
 * whether an argument is kept or replaced by 0 or null. equals, hashCode and toString all cover
 * the same four fields, so equal objects hash alike.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class QuotaWindowDto {
    public static final ManagedTaskSerializer2 Companion = new ManagedTaskSerializer2();
    public final int usedPercent;
    public final int remainingPercent;
    public final Long resetsAtUnix;
    public final Integer windowDurationMins;

    /**
     * Bits 1, 2, 4 and 8 select usedPercent, remainingPercent, resetsAtUnix and
     * windowDurationMins. For example, mask 5 keeps usedPercent and resetsAtUnix, sets
     * remainingPercent to 0 and sets windowDurationMins to null.
     */
    public QuotaWindowDto(int mask, int usedPercent, int remainingPercent, Long resetsAtUnix, Integer windowDurationMins) {
        this.usedPercent = (mask & 1) == 0 ? 0 : usedPercent;
        this.remainingPercent = (mask & 2) == 0 ? 0 : remainingPercent;
        if ((mask & 4) == 0) {
            this.resetsAtUnix = null;
        } else {
            this.resetsAtUnix = resetsAtUnix;
        }
        if ((mask & 8) == 0) {
            this.windowDurationMins = null;
        } else {
            this.windowDurationMins = windowDurationMins;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaWindowDto)) {
            return false;
        }
        QuotaWindowDto quotaWindowDto = (QuotaWindowDto) obj;
        if (this.usedPercent != quotaWindowDto.usedPercent) {
            return false;
        }
        if (this.remainingPercent != quotaWindowDto.remainingPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resetsAtUnix, quotaWindowDto.resetsAtUnix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windowDurationMins, quotaWindowDto.windowDurationMins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.usedPercent);
        // The hash of usedPercent is multiplied by 31 and passed with remainingPercent and 31 to
        // HashHelper.mixInt. Each later field is added to the running value and multiplied by 31
        // again.
        int combined = HashHelper.mixInt(this.remainingPercent, hash * 31, 31);
        Long l = this.resetsAtUnix;
        // A null resetsAtUnix or windowDurationMins adds 0, so such a field changes the hash only
        // through the multiplications.
        int hashCode2 = (combined + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.windowDurationMins;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "QuotaWindowDto(usedPercent=" + this.usedPercent + ", remainingPercent=" + this.remainingPercent + ", resetsAtUnix=" + this.resetsAtUnix + ", windowDurationMins=" + this.windowDurationMins + ")";
    }
}
