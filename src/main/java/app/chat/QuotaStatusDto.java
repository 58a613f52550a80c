/*
 * Holds one quota status snapshot as six optional values: a limit id, a plan type, two
 * QuotaWindowDto windows, QuotaCreditsDto2 credits and a fetch time. The constructor uses a
 * presence bitmask to decide which arguments it keeps. equals, hashCode and toString each cover
 * all six fields in the same order, so instances built from equal present values compare and hash
 * equally.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class QuotaStatusDto {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    public final String limitId;
    public final String planType;
    public final QuotaWindowDto primary;
    public final QuotaWindowDto secondary;
    public final QuotaCreditsDto2 credits;
    public final Long fetchedAtUnix;

    /**
     * Each bit of the first argument marks one field as present: 1 limitId, 2 planType, 4 primary,
     * 8 secondary, 16 credits, 32 fetchedAtUnix. A clear bit stores null even if a non-null
     * argument was passed. Example: mask 5 keeps limitId and primary only, and mask 0 yields all
     * nulls.
     */
    public QuotaStatusDto(int i, String str, String str2, QuotaWindowDto quotaWindowDto, QuotaWindowDto quotaWindowDto2, QuotaCreditsDto2 quotaCreditsDto, Long l) {
        if ((1 & i) == 0) {
            this.limitId = null;
        } else {
            this.limitId = str;
        }
        if ((2 & i) == 0) {
            this.planType = null;
        } else {
            this.planType = str2;
        }
        if ((4 & i) == 0) {
            this.primary = null;
        } else {
            this.primary = quotaWindowDto;
        }
        if ((8 & i) == 0) {
            this.secondary = null;
        } else {
            this.secondary = quotaWindowDto2;
        }
        if ((16 & i) == 0) {
            this.credits = null;
        } else {
            this.credits = quotaCreditsDto;
        }
        if ((i & 32) == 0) {
            this.fetchedAtUnix = null;
        } else {
            this.fetchedAtUnix = l;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaStatusDto)) {
            return false;
        }
        QuotaStatusDto other = (QuotaStatusDto) obj;
        if (!Intrinsics.areEqual((Object) this.limitId, (Object) other.limitId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.planType, (Object) other.planType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.primary, (Object) other.primary)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.secondary, (Object) other.secondary)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.credits, (Object) other.credits)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.fetchedAtUnix, (Object) other.fetchedAtUnix);
    }

    @Override
    public final int hashCode() {
        String str = this.limitId;
        int i2 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.planType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        QuotaWindowDto quotaWindowDto = this.primary;
        int hashCode3 = (hashCode2 + (quotaWindowDto == null ? 0 : quotaWindowDto.hashCode())) * 31;
        QuotaWindowDto quotaWindowDto2 = this.secondary;
        int hashCode4 = (hashCode3 + (quotaWindowDto2 == null ? 0 : quotaWindowDto2.hashCode())) * 31;
        QuotaCreditsDto2 quotaCreditsDto = this.credits;
        int hashCode5 = (hashCode4 + (quotaCreditsDto == null ? 0 : quotaCreditsDto.hashCode())) * 31;
        Long l = this.fetchedAtUnix;
        if (l != null) {
            i2 = l.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override
    public final String toString() {
        return "QuotaStatusDto(limitId=" + this.limitId + ", planType=" + this.planType + ", primary=" + this.primary + ", secondary=" + this.secondary + ", credits=" + this.credits + ", fetchedAtUnix=" + this.fetchedAtUnix + ')';
    }
}
