package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SupervisorCommandResponse {
    public static final OtherSerializerCompanion Companion = new OtherSerializerCompanion();

    /**
     * The serializer, also for Kotlin callers of SupervisorCommandResponse.serializer().
     */
    public static KSerializer<SupervisorCommandResponse> serializer() {
        return Companion.serializer();
    }

    public final boolean ok;
    public final String action;
    public final int durationMs;
    public final String output;
    public final String accessToken;
    public final boolean approvalRequired;
    public final String approvalUrl;
    public final SupervisorStatusDto status;

    // Used by the serializer: a field whose bit in seenMask is clear takes its default value.
    public SupervisorCommandResponse(int seenMask, boolean z, String str, int i, String str2, String str3, boolean z2, String str4, SupervisorStatusDto supervisorStatus) {
        // Defaults for absent fields: ok and approvalRequired false; action, output and
        // approvalUrl ""; durationMs 0; accessToken and status null. For example, a mask of 9
        // (bits 1 and 8) takes only ok and output from the input.
        if ((seenMask & 1) == 0) {
            this.ok = false;
        } else {
            this.ok = z;
        }
        if ((seenMask & 2) == 0) {
            this.action = "";
        } else {
            this.action = str;
        }
        if ((seenMask & 4) == 0) {
            this.durationMs = 0;
        } else {
            this.durationMs = i;
        }
        if ((seenMask & 8) == 0) {
            this.output = "";
        } else {
            this.output = str2;
        }
        if ((seenMask & 16) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = str3;
        }
        if ((seenMask & 32) == 0) {
            this.approvalRequired = false;
        } else {
            this.approvalRequired = z2;
        }
        if ((seenMask & 64) == 0) {
            this.approvalUrl = "";
        } else {
            this.approvalUrl = str4;
        }
        if ((seenMask & 128) == 0) {
            this.status = null;
        } else {
            this.status = supervisorStatus;
        }
    }

    public final String toString() {
        return "SupervisorCommandResponseDto(ok=" + this.ok + ", action=" + this.action + ", durationMs=" + this.durationMs + ", output=" + this.output + ", accessToken=" + this.accessToken + ", approvalRequired=" + this.approvalRequired + ", approvalUrl=" + this.approvalUrl + ", status=" + this.status + ")";
    }

    /**
     * Chains the fields in the same order as equals, multiplying by 31 at each step. A null
     * accessToken or status adds 0, so absent and null hash the same.
     */
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.ok) * 31;
        int actionHash = HashHelper.combine(this.action, iHashCode, 31);
        int durationHash = HashHelper.mixInt(this.durationMs, actionHash, 31);
        int outputHash = HashHelper.combine(this.output, durationHash, 31);
        String str = this.accessToken;
        int approvalHash = HashHelper.combineBoolean((outputHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.approvalRequired);
        int urlHash = HashHelper.combine(this.approvalUrl, approvalHash, 31);
        SupervisorStatusDto supervisorStatus = this.status;
        return urlHash + (supervisorStatus != null ? supervisorStatus.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupervisorCommandResponse)) {
            return false;
        }
        SupervisorCommandResponse supervisorCommandResponse = (SupervisorCommandResponse) obj;
        // All eight fields take part, including accessToken and status. Two responses that differ
        // only in the token are unequal.
        return this.ok == supervisorCommandResponse.ok && Intrinsics.areEqual(this.action, supervisorCommandResponse.action) && this.durationMs == supervisorCommandResponse.durationMs && Intrinsics.areEqual(this.output, supervisorCommandResponse.output) && Intrinsics.areEqual(this.accessToken, supervisorCommandResponse.accessToken) && this.approvalRequired == supervisorCommandResponse.approvalRequired && Intrinsics.areEqual(this.approvalUrl, supervisorCommandResponse.approvalUrl) && Intrinsics.areEqual(this.status, supervisorCommandResponse.status);
    }
}
