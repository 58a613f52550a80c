/*
 * Records a thread's goal as a thread id, objective, status, tokens used, an optional token
 * budget, seconds used and an optional native objective. The mask constructor requires five fields
 * and throws a missing-field exception if any of them is absent. When its bit is clear, the budget
 * or native objective becomes null. equals, hashCode and toString cover all seven fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ThreadGoalDto {
    public static final ThreadGoalDtoCompanion Companion = new ThreadGoalDtoCompanion();
    public final String threadId;
    public final String objective;
    public final String status;
    public final long tokensUsed;
    public final Long tokenBudget;
    public final long timeUsedSeconds;
    public final String nativeObjective;

    public ThreadGoalDto(int mask, String threadId, String objective, String status, long tokensUsed, Long tokenBudget, long timeUsedSeconds, String nativeObjective) {
        // 47 is 1+2+4+8+32, the bits for threadId, objective, status, tokensUsed and
        // timeUsedSeconds; bits 16 and 64 are the optional ones. A mask of 15 lacks 32 and throws.
        if (47 != (mask & 47)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 47, ThreadGoalDtoSerializer.descriptor);
            throw null;
        }
        this.threadId = threadId;
        this.objective = objective;
        this.status = status;
        // tokensUsed is covered by the required mask, so it is stored without a bit test.
        this.tokensUsed = tokensUsed;
        if ((mask & 16) == 0) {
            this.tokenBudget = null;
        } else {
            this.tokenBudget = tokenBudget;
        }
        // timeUsedSeconds has required bit 32, so it is stored directly.
        this.timeUsedSeconds = timeUsedSeconds;
        if ((mask & 64) == 0) {
            this.nativeObjective = null;
        } else {
            this.nativeObjective = nativeObjective;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadGoalDto)) {
            return false;
        }
        ThreadGoalDto threadGoalDto = (ThreadGoalDto) obj;
        if (!Intrinsics.areEqual(this.threadId, threadGoalDto.threadId) || !Intrinsics.areEqual(this.objective, threadGoalDto.objective) || !Intrinsics.areEqual(this.status, threadGoalDto.status)) {
            return false;
        }
        // Primitive longs are compared with != directly, while the Long budget goes through the
        // null-aware areEqual.
        if (this.tokensUsed != threadGoalDto.tokensUsed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenBudget, threadGoalDto.tokenBudget)) {
            return false;
        }
        if (this.timeUsedSeconds != threadGoalDto.timeUsedSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeObjective, threadGoalDto.nativeObjective)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // threadId is dereferenced directly, relying on the required-field check; objective is
        // folded in through HashHelper.hashWith.
        int hashCode = HashHelper.hashWith(this.objective, this.threadId.hashCode() * 31, 31);
        // Fields are folded in equals order with 31. The two longs go through HashHelper.combineLong, and a null
        // tokenBudget or nativeObjective adds 0.
        int tokensHash = HashHelper.combineLong(HashHelper.hashWith(this.status, hashCode, 31), 31, this.tokensUsed);
        Long budget = this.tokenBudget;
        int timeHash = HashHelper.combineLong((tokensHash + (budget == null ? 0 : budget.hashCode())) * 31, 31, this.timeUsedSeconds);
        String nativeGoal = this.nativeObjective;
        return timeHash + (nativeGoal != null ? nativeGoal.hashCode() : 0);
    }

    /**
     * Fields are printed in declaration order; a null tokenBudget prints as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadGoalDto(threadId=");
        sb.append(this.threadId);
        sb.append(", objective=");
        sb.append(this.objective);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tokensUsed=");
        sb.append(this.tokensUsed);
        sb.append(", tokenBudget=");
        sb.append(this.tokenBudget);
        sb.append(", timeUsedSeconds=");
        sb.append(this.timeUsedSeconds);
        sb.append(", nativeObjective=");
        return HashHelper.appendAndBuild(sb, this.nativeObjective, ")");
    }
}
