/*
 * Holds a goal change as four strings: required scope and action, and optional objective and
 * expectedObjective. Equality, hashing and the text form cover all four fields. The public
 * constructor rejects a null scope or action. The mask constructor serves decoding: it fills each
 * field from a bit in seen and uses GoalChangeDtoSerializer.descriptor for the missing-field
 * error. The serializer is reached through Companion.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class GoalChangeDto {
    /**
     * Created during class initialization; serializer() delegates to it.
     */
    public static final GoalChangeDtoCompanion Companion = new GoalChangeDtoCompanion();

    /**
     * The serializer, also for Kotlin callers of GoalChangeDto.serializer().
     */
    public static KSerializer<GoalChangeDto> serializer() {
        return Companion.serializer();
    }

    public final String scope;
    public final String action;
    public final String objective;
    public final String expectedObjective;

    /**
     * Bit 1 marks scope, 2 action, 4 objective and 8 expectedObjective. Example: seen 7 keeps
     * scope, action and objective and sets expectedObjective to null, while seen 5 lacks action
     * and throws.
     */
    public GoalChangeDto(int seen, String scope, String action, String objective, String expectedObjective) { /* synthetic constructor */
        // scope and action are required. If PluginExceptionsKt.throwMissingFieldException returns, throw null raises
        // NullPointerException, so no object is built with a required field missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GoalChangeDtoSerializer.descriptor);
            throw null;
        }
        this.scope = scope;
        this.action = action;
        // A missing optional field becomes null, whatever was passed for it.
        if ((seen & 4) == 0) {
            this.objective = null;
        } else {
            this.objective = objective;
        }
        if ((seen & 8) == 0) {
            this.expectedObjective = null;
        } else {
            this.expectedObjective = expectedObjective;
        }
    }

    /**
     * Only scope and action go through Intrinsics.checkNotNullParameter. objective and expectedObjective may be null.
     */
    public GoalChangeDto(String scope, String action, String objective, String expectedObjective) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(action, "action");
        this.scope = scope;
        this.action = action;
        this.objective = objective;
        this.expectedObjective = expectedObjective;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Also rejects null and objects of any other type.
        if (!(that instanceof GoalChangeDto)) {
            return false;
        }
        GoalChangeDto other = (GoalChangeDto) that;
        if (!Intrinsics.areEqual(scope, other.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(objective, other.objective)) {
            return false;
        }
        if (!Intrinsics.areEqual(expectedObjective, other.expectedObjective)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; a null optional field
        // adds 0.
        int hashCode = this.scope.hashCode() * 31;
        int i = HashHelper.combine(this.action, hashCode, 31);
        String objective = this.objective;
        int i2 = (i + (objective == null ? 0 : objective.hashCode())) * 31;
        String expectedObjective = this.expectedObjective;
        return i2 + (expectedObjective != null ? expectedObjective.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder ends with the expectedObjective label; that value and the closing
        // parenthesis are handed to HashHelper.appendAndBuild.
        return HashHelper.appendAndBuild(new StringBuilder("GoalChangeDto(scope=").append(this.scope)
                .append(", action=").append(this.action).append(", objective=").append(this.objective)
                .append(", expectedObjective="), this.expectedObjective, ")");
    }
}
