/*
 * Immutable pair of a status string and an optional QuotaStatusDto, built from decoded input where
 * a presence bit mask decides which fields keep their input value. equals, hashCode and toString
 * cover both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class AccountQuotaStatus {
    public static final ThreadCompanion Companion = new ThreadCompanion();
    public final String status;
    public final QuotaStatusDto quota;

    // Serialization constructor: bits in seen mark the fields present in the input.
    public AccountQuotaStatus(int seen, String status, QuotaStatusDto quota) {
        // Bit 1 clear means status was absent, so it becomes "not_loaded". Bit 2 clear forces
        // quota to null. For example, seen = 2 keeps the quota but sets status to "not_loaded".
        this.status = (seen & 1) == 0 ? "not_loaded" : status;
        if ((seen & 2) == 0) {
            this.quota = null;
        } else {
            this.quota = quota;
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountQuotaStatus)) {
            return false;
        }
        AccountQuotaStatus other = (AccountQuotaStatus) o;
        String status = other.status;
        if (!Intrinsics.areEqual(this.status, status)) {
            return false;
        }
        if (!Intrinsics.areEqual(quota, other.quota)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as status hash times 31 plus the quota hash, with 0 standing in for a null
        // quota.
        int hash = status.hashCode() * 31;
        QuotaStatusDto quotaValue = quota;
        return hash + (quotaValue == null ? 0 : quotaValue.hashCode());
    }

    public final String toString() {
        return "AccountQuotaStatusDto(status=" + status + ", quota=" + quota + ")";
    }
}
