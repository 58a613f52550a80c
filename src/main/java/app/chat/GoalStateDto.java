/*
 * Carries a goal state: a scope string, a writable flag and an optional ThreadGoalDto. The bitmask
 * constructor fills it from serialized data and enforces which fields must be present. The
 * one-argument constructor makes a writable state with no goal. equals and hashCode both cover all
 * three fields, so two instances with the same values are equal and share a hash.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class GoalStateDto {
    /**
     * Companion whose serializer() the static serializer() below returns.
     */
    public static final GoalStateDtoCompanion Companion = new GoalStateDtoCompanion();

    /**
     * The serializer, also for Kotlin callers of GoalStateDto.serializer().
     */
    public static KSerializer<GoalStateDto> serializer() {
        return Companion.serializer();
    }

    /**
     * Null when the serialized data had no goal, and always null from the one-argument
     * constructor.
     */
    public final ThreadGoalDto goal;
    public final String scope;
    public final boolean writable;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public GoalStateDto(int seen, String scope, boolean writable, ThreadGoalDto goal) {
        // Bits 1 and 2 (scope, writable) are required. When either is missing, PluginExceptionsKt.throwMissingFieldException is called,
        // and throw null raises a NullPointerException if it returns.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GoalStateDtoSerializer.descriptor);
            throw null;
        }
        this.scope = scope;
        this.writable = writable;
        // Bit 4 marks goal. Example: seen 3 gives a null goal even if a goal argument was passed;
        // seen 7 keeps it.
        if ((seen & 4) == 0) {
            this.goal = null;
        } else {
            this.goal = goal;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalStateDto)) {
            return false;
        }
        GoalStateDto goalStateDto = (GoalStateDto) other;
        return Intrinsics.areEqual(this.scope, goalStateDto.scope) && this.writable == goalStateDto.writable && Intrinsics.areEqual(this.goal, goalStateDto.goal);
    }

    @Override
    public int hashCode() {
        // scope.hashCode() is called directly, so a null scope would throw here.
        int iCombineBoolean = HashHelper.combineBoolean(this.scope.hashCode() * 31, 31, this.writable);
        ThreadGoalDto threadGoalDto = this.goal;
        // A missing goal adds 0 to the hash.
        return iCombineBoolean + (threadGoalDto == null ? 0 : threadGoalDto.hashCode());
    }

    @Override
    public String toString() {
        return "GoalStateDto(scope=" + this.scope + ", writable=" + this.writable + ", goal=" + this.goal + ")";
    }

    /**
     * Rejects a null scope with an exception; writable starts true and goal starts null.
     */
    public GoalStateDto(String scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.writable = true;
        this.goal = null;
    }
}
