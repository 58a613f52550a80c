/*
 * Holds a supervisor endpoint, where pid, port and url are each optional with a default of null,
 * 8764 and "". Both constructors apply the same defaults, and equals, hashCode and toString cover
 * all three fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

/**
    Represents supervisor endpoint.
*/
public final class SupervisorEndpointDto {
    public static final ChatDtoCompanion Companion = new ChatDtoCompanion();

    public final Integer pid;
    public final int port;
    public final String url;

    /**
        Creates new instance.
    */
    public SupervisorEndpointDto() {
        // The no-argument constructor gives the same values as the bitmask constructor called with
        // seen=0.
        pid = null;
        port = 8764;
        url = "";
    }

    /**
        Creates new instance.
    */
    public SupervisorEndpointDto(int seen, Integer pid, int port, String url) {
        // No field is required: bit 1 keeps pid, bit 2 keeps port and bit 4 keeps url. For
        // example, seen=2 with port 9000 gives pid null, port 9000 and url "".
        this.pid = (seen & 1) == 0 ? null : pid;
        if ((seen & 2) == 0) {
            this.port = 8764;
        } else {
            this.port = port;
        }
        if ((seen & 4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupervisorEndpointDto)) {
            return false;
        }
        SupervisorEndpointDto supervisorEndpoint = (SupervisorEndpointDto) other;
        Integer num = supervisorEndpoint.pid;
        if (!Intrinsics.areEqual(this.pid, num)) {
            return false;
        }
        if (port != supervisorEndpoint.port) {
            return false;
        }
        if (!Intrinsics.areEqual(url, supervisorEndpoint.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.pid;
        // A null pid contributes 0. The result is multiplied by 31, combined with the port by
        // HashHelper.mixInt, and the url hash is added last.
        int r = (num == null ? 0 : num.hashCode()) * 31;
        int p = HashHelper.mixInt(port, r, 31);
        return url.hashCode() + p;
    }

    @Override
    public final String toString() {
        return HashHelper.appendAndBuild(new StringBuilder("SupervisorEndpointDto(pid=").append(pid).append(", port=").append(port).append(", url="), url, ")");
    }
}
