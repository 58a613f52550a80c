/*
 * Bundles the result of resolving a connection: base URL, session, mode, supervisor status and
 * supervisor URL. The constructor rejects a null session or supervisorUrl, while the other three
 * fields may be null. equals, hashCode and toString cover all five fields in declaration order.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ResolvedConnection {
    public final String baseUrl;
    public final SessionDto session;
    public final String mode;
    public final SupervisorStatusDto supervisorStatus;
    public final String supervisorUrl;

    public ResolvedConnection(String baseUrl, SessionDto sessionDto, String mode, SupervisorStatusDto supervisorStatusDto, String supervisorUrl) {
        // Both checks throw before any field is set, which is what lets hashCode call
        // session.hashCode() and supervisorUrl.hashCode() without null tests.
        Intrinsics.checkNotNullParameter(sessionDto, "session");
        Intrinsics.checkNotNullParameter(supervisorUrl, "supervisorUrl");
        this.baseUrl = baseUrl;
        this.session = sessionDto;
        this.mode = mode;
        this.supervisorStatus = supervisorStatusDto;
        this.supervisorUrl = supervisorUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedConnection)) {
            return false;
        }
        ResolvedConnection resolvedConnection = (ResolvedConnection) obj;
        // The comparison is null-aware, so two connections with null baseUrl, mode and
        // supervisorStatus are equal on those fields.
        if (!Intrinsics.areEqual(this.baseUrl, resolvedConnection.baseUrl) || !Intrinsics.areEqual(this.session, resolvedConnection.session) || !Intrinsics.areEqual(this.mode, resolvedConnection.mode) || !Intrinsics.areEqual(this.supervisorStatus, resolvedConnection.supervisorStatus) || !Intrinsics.areEqual(this.supervisorUrl, resolvedConnection.supervisorUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 31. A null
        // baseUrl or supervisorStatus adds 0, but session and supervisorUrl are used directly and
        // must be non-null here.
        int hashCode = (this.session.hashCode() + ((this.baseUrl == null ? 0 : this.baseUrl.hashCode()) * 31)) * 31;
        // mode is folded in through HashHelper.hashWith with factor 31.
        int modeHash = HashHelper.hashWith(this.mode, hashCode, 31);
        SupervisorStatusDto supervisorStatusDto = this.supervisorStatus;
        int statusHash = (modeHash + (supervisorStatusDto == null ? 0 : supervisorStatusDto.hashCode())) * 31;
        return this.supervisorUrl.hashCode() + statusHash;
    }

    /**
     * session and supervisorStatus print through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedConnection(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", supervisorStatus=");
        sb.append(this.supervisorStatus);
        sb.append(", supervisorUrl=");
        return HashHelper.appendAndBuild(sb, this.supervisorUrl, ")");
    }
}
