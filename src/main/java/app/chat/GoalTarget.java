/*
 * Immutable value that identifies a goal by a required URL and scope plus an optional goal id.
 * Equality, hash and text form all use the same three fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GoalTarget {
    public final String url;
    public final String scope;
    public final String goalId;

    /**
     * url and scope must be non-null; goalId may be null.
     */
    public GoalTarget(String url, String scope, String goalId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.url = url;
        this.scope = scope;
        this.goalId = goalId;
    }

    /**
     * Copies url and scope from target and replaces only the goal id, which may be null; target
     * itself is left unchanged.
     */
    public static GoalTarget withId(GoalTarget target, String id) {
        String url = target.url;
        String scope = target.scope;
        target.getClass();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new GoalTarget(url, scope, id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalTarget)) {
            return false;
        }
        GoalTarget that = (GoalTarget) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, that.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalId, that.goalId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines url, scope and goalId with multiplier 31, and a null goalId adds 0, so equal
        // targets always hash equally.
        int result = this.url.hashCode() * 31;
        int i = HashHelper.combineHash(this.scope, result, 31);
        String str = this.goalId;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GoalTarget(url=");
        sb2.append(this.url);
        sb2.append(", scope=");
        sb2.append(this.scope);
        sb2.append(", id=");
        // The goal id is printed under the label id.
        return HashHelper.appendAndFinish(sb2, this.goalId, ")");
    }
}
