/*
 * Describes one management event: a revision number, a timestamp, a state, a reason, a turn and an
 * optional child. The bitmask constructor fills it from serialized data and requires every field
 * except child. equals, hashCode and toString all cover all six fields. Getters are provided for
 * at, reason and state.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ManagementEvent {
    /**
     * Companion kept as a static field alongside the event fields.
     */
    public static final ManagementEventCompanion Companion = new ManagementEventCompanion();
    public final String child;
    public final long at;
    public final String reason;
    public final int rev;
    public final String state;
    public final String turn;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public ManagementEvent(int seen, int rev, long at, String state, String reason, String turn, String child) {
        // Bits 1, 2, 4, 8 and 16 mark rev, at, state, reason and turn. Example: seen 31 passes;
        // seen 15 lacks turn, so throwMissingFieldException is called, and throw null raises a
        // NullPointerException if that call returns.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, ManagementEventSerializer.descriptor);
            throw null;
        }
        this.rev = rev;
        this.at = at;
        this.state = state;
        this.reason = reason;
        this.turn = turn;
        // Bit 32 marks child. Example: seen 31 gives a null child; seen 63 keeps the argument.
        if ((seen & 32) == 0) {
            this.child = null;
        } else {
            this.child = child;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManagementEvent)) {
            return false;
        }
        ManagementEvent managementEvent = (ManagementEvent) other;
        // The primitive fields rev and at are compared first; the strings go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.rev == managementEvent.rev && this.at == managementEvent.at && Intrinsics.areEqual(this.state, managementEvent.state) && Intrinsics.areEqual(this.reason, managementEvent.reason) && Intrinsics.areEqual(this.turn, managementEvent.turn) && Intrinsics.areEqual(this.child, managementEvent.child);
    }

    public final long getAt() {
        return this.at;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from the int hash of
        // rev.
        int iHashCode = Integer.hashCode(this.rev);
        int iCombineLong = HashHelper.combineLong(iHashCode * 31, 31, this.at);
        int iCombineString = HashHelper.combineString(this.state, iCombineLong, 31);
        int iCombineString2 = HashHelper.combineString(this.reason, iCombineString, 31);
        int iCombineString3 = HashHelper.combineString(this.turn, iCombineString2, 31);
        String childValue = this.child;
        // A null child adds 0.
        return iCombineString3 + (childValue == null ? 0 : childValue.hashCode());
    }

    @Override
    public String toString() {
        int revValue = this.rev;
        long atValue = this.at;
        String stateValue = this.state;
        String reasonValue = this.reason;
        String turnValue = this.turn;
        String childValue = this.child;
        StringBuilder sb = new StringBuilder("ManagementEvent(rev=");
        sb.append(revValue);
        sb.append(", at=");
        sb.append(atValue);
        sb.append(", state=");
        sb.append(stateValue);
        sb.append(", reason=");
        sb.append(reasonValue);
        sb.append(", turn=");
        sb.append(turnValue);
        sb.append(", child=");
        // finishToString appends child and the closing parenthesis to the builder.
        return HashHelper.finishToString(sb, childValue, ")");
    }
}
