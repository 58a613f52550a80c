/*
 * Describes a supervised server's status: whether it is running, its pid, host, port, local URL
 * and health text. Both constructors fall back to the same defaults: false, null, empty strings
 * and port 8765. The second constructor takes a mask of the fields a decoder saw and keeps each
 * argument only when its bit is set. equals and hashCode use all six fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SupervisorServerStatusDto {
    public static final SupervisorServerStatusCompanion Companion = new SupervisorServerStatusCompanion();
    public final boolean running;
    public final Integer pid;
    public final String host;
    public final int port;
    public final String localUrl;
    public final String health;

    public SupervisorServerStatusDto() {
        this.running = false;
        this.pid = null;
        this.host = "";
        this.port = 8765;
        this.localUrl = "";
        this.health = "";
    }

    /**
     * No field is required, so any mask, including 0, is accepted. Bits 1, 2, 4, 8, 16 and 32 map
     * to running, pid, host, port, localUrl and health. With a mask of 9, running true and port
     * 9000, the result has running true, port 9000 and defaults elsewhere.
     */
    public SupervisorServerStatusDto(int seenFields, boolean running, Integer pid, String host, int port, String localUrl, String health) {
        if ((seenFields & 1) == 0) {
            this.running = false;
        } else {
            this.running = running;
        }
        if ((seenFields & 2) == 0) {
            this.pid = null;
        } else {
            this.pid = pid;
        }
        if ((seenFields & 4) == 0) {
            this.host = "";
        } else {
            this.host = host;
        }
        if ((seenFields & 8) == 0) {
            this.port = 8765;
        } else {
            this.port = port;
        }
        if ((seenFields & 16) == 0) {
            this.localUrl = "";
        } else {
            this.localUrl = localUrl;
        }
        if ((seenFields & 32) == 0) {
            this.health = "";
        } else {
            this.health = health;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupervisorServerStatusDto)) {
            return false;
        }
        SupervisorServerStatusDto supervisorServerStatusDto = (SupervisorServerStatusDto) obj;
        if (this.running != supervisorServerStatusDto.running || !Intrinsics.areEqual(this.pid, supervisorServerStatusDto.pid) || !Intrinsics.areEqual(this.host, supervisorServerStatusDto.host) || this.port != supervisorServerStatusDto.port || !Intrinsics.areEqual(this.localUrl, supervisorServerStatusDto.localUrl) || !Intrinsics.areEqual(this.health, supervisorServerStatusDto.health)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the running hash and the pid hash, which is 0 when pid is null. It then
        // mixes in host, port and localUrl through HashHelper and adds the health hash last.
        int hash = ((Boolean.hashCode(this.running) * 31) + (this.pid == null ? 0 : this.pid.hashCode())) * 31;
        return this.health.hashCode() + HashHelper.mixString(this.localUrl, HashHelper.mixInt(this.port, HashHelper.mixString(this.host, hash, 31), 31), 31);
    }

    public final String toString() {
        return "SupervisorServerStatusDto(running=" + this.running + ", pid=" + this.pid + ", host=" + this.host + ", port=" + this.port + ", localUrl=" + this.localUrl + ", health=" + this.health + ")";
    }
}
