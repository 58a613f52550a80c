/*
 * Holds one usage report: a token summary, a quota status, error texts for usage and quota, a
 * profile id, a list of daily entries, a login and a plan. The bit-mask constructor receives
 * decoded values together with a mask of which elements were present. It replaces absent values
 * with null, or with an empty list for the daily entries. equals, hashCode and toString all cover
 * the same eight fields.
 */
package app.chat;

import java.util.List;
import app.ui.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class CodexUsageDto {

    public static final CodexUsageDtoCompanion Companion = new CodexUsageDtoCompanion();

    /**
     * The serializer, also for Kotlin callers of CodexUsageDto.serializer().
     */
    public static KSerializer<CodexUsageDto> serializer() {
        // Delegates to the shared Companion object, so static callers and companion callers get
        // the same serializer.
        return Companion.serializer();
    }

    /**
     * Positions follow the constructor's element order. Only position 5, the daily list, holds a
     * serializer: a list serializer over DailyUsageSerializer. Every other position is null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(DailyUsageSerializer.INSTANCE), null, null};

    public final String plan;

    public final QuotaStatusDto quota;

    public final String quotaError;

    public final TokenSummaryDto summary;

    public final String usageError;

    public final String profileId;

    public final List daily;

    public final String login;

    /**
     * Each bit of seen maps to one parameter in order: 1 summary, 2 quota, 4 usageError, 8
     * quotaError, 16 profileId, 32 daily, 64 login, 128 plan. For example, seen = 33 (1 + 32)
     * keeps summary and daily and sets every other field to null.
     */
    public CodexUsageDto(int seen, TokenSummaryDto summary, QuotaStatusDto quota, String usageError, String quotaError, String profileId, List daily, String login, String plan) {
        if ((seen & 1) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if (2 == (seen & 2)) {
            this.quota = quota;
        } else {
            this.quota = null;
        }
        if ((seen & 4) == 0) {
            this.usageError = null;
        } else {
            this.usageError = usageError;
        }
        if ((seen & 8) == 0) {
            this.quotaError = null;
        } else {
            this.quotaError = quotaError;
        }
        if ((seen & 16) == 0) {
            this.profileId = null;
        } else {
            this.profileId = profileId;
        }
        if ((seen & 32) == 0) {
            // An absent daily list becomes the shared empty list rather than null. daily can
            // therefore only be null if a null was passed with bit 32 set.
            this.daily = EmptyList.INSTANCE;
        } else {
            this.daily = daily;
        }
        if ((seen & 64) == 0) {
            this.login = null;
        } else {
            this.login = login;
        }
        if ((seen & 128) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
    }

    public final QuotaStatusDto getQuota() {
        return this.quota;
    }

    public final String getQuotaError() {
        return this.quotaError;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexUsageDto)) {
            return false;
        }
        CodexUsageDto codexUsageDto = (CodexUsageDto) obj;
        // Intrinsics.areEqual compares null-safely, so two reports whose eight fields match, nulls
        // included, are equal.
        if (!Intrinsics.areEqual(this.summary, codexUsageDto.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quota, codexUsageDto.quota)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageError, codexUsageDto.usageError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotaError, codexUsageDto.quotaError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, codexUsageDto.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.daily, codexUsageDto.daily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, codexUsageDto.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, codexUsageDto.plan)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null fields count as 0, and each step multiplies by 31 before the next field is added.
        // daily is folded in through HashHelper.combineListHash with the same multiplier 31, and
        // plan is added last without a final multiply.
        int result = (this.summary == null ? 0 : this.summary.hashCode()) * 31;
        result = (result + (this.quota == null ? 0 : this.quota.hashCode())) * 31;
        result = (result + (this.usageError == null ? 0 : this.usageError.hashCode())) * 31;
        result = (result + (this.quotaError == null ? 0 : this.quotaError.hashCode())) * 31;
        result = (result + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
        result = HashHelper.combineListHash(this.daily, result, 31);
        result = (result + (this.login == null ? 0 : this.login.hashCode())) * 31;
        return result + (this.plan == null ? 0 : this.plan.hashCode());
    }

    public String toString() {
        StringBuilder s = new StringBuilder("CodexUsageDto(summary=");
        s.append(this.summary);
        s.append(", quota=");
        s.append(this.quota);
        s.append(", usageError=");
        s.append(this.usageError);
        s.append(", quotaError=");
        s.append(this.quotaError);
        s.append(", profileId=");
        s.append(this.profileId);
        s.append(", daily=");
        s.append(this.daily);
        s.append(", login=");
        s.append(this.login);
        s.append(", plan=");
        return HashHelper.appendAndClose(s, this.plan, ")");
    }
}
