/*
 * Holds one status snapshot: provider, enabled and running state, pid, public and approval URLs,
 * health strings, configuration flags, error text, timestamps and recovery data. The no-argument
 * constructor and the deserialization constructor apply the same default to every field, so
 * seenMask 0 yields a value equal to new SupervisorRemoteStatusDto(). equals, hashCode and
 * toString cover all twenty-one fields in declaration order.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SupervisorRemoteStatusDto {
    public static final SupervisorStatusCompanion Companion = new SupervisorStatusCompanion();

    public final String provider;
    public final boolean enabled;
    public final boolean running;
    /**
     * Nullable like the three Unix-time Long fields; null hashes as 0 and compares equal only to
     * null.
     */
    public final Integer pid;
    public final String publicUrl;
    public final String lastPublicUrl;
    /**
     * Unix-time values are boxed Longs that default to null when not supplied.
     */
    public final Long startedAtUnix;
    public final boolean accessTokenConfigured;
    /**
     * All configuration and availability flags default to false when not supplied.
     */
    public final boolean ngrokConfigured;
    public final boolean tailscaleAvailable;
    public final boolean tailscaleConfigured;
    public final boolean approvalRequired;
    public final String approvalUrl;
    public final boolean desiredRunning;
    /**
     * publicHealth defaults to unknown and apiHealth to skipped, not to empty strings like the
     * other text fields.
     */
    public final String publicHealth;
    public final String apiHealth;
    public final String lastError;
    public final Long lastCheckedAtUnix;
    public final String blockedReason;
    /**
     * Defaults to 0 and is compared as a plain int.
     */
    public final int recoveryCount;
    public final Long lastRecoveryAtUnix;

    /**
     * Gives the same field values as the deserialization constructor with seenMask 0.
     */
    public SupervisorRemoteStatusDto() {
        // Besides the two health fields, provider is the only text field with a non-empty default;
        // other strings start empty and nullable values start null.
        this.provider = "tailscale";
        this.enabled = false;
        this.running = false;
        this.pid = null;
        this.publicUrl = "";
        this.lastPublicUrl = "";
        this.startedAtUnix = null;
        this.accessTokenConfigured = false;
        this.ngrokConfigured = false;
        this.tailscaleAvailable = false;
        this.tailscaleConfigured = false;
        this.approvalRequired = false;
        this.approvalUrl = "";
        this.desiredRunning = false;
        this.publicHealth = "unknown";
        this.apiHealth = "skipped";
        this.lastError = "";
        this.lastCheckedAtUnix = null;
        this.blockedReason = "";
        this.recoveryCount = 0;
        this.lastRecoveryAtUnix = null;
    }

    // Deserialization constructor: each bit of seenMask marks a field present in the input.
    public SupervisorRemoteStatusDto(int seenMask, String provider, boolean enabled, boolean running, Integer pid, String publicUrl, String lastPublicUrl, Long startedAtUnix, boolean accessTokenConfigured, boolean ngrokConfigured, boolean tailscaleAvailable, boolean tailscaleConfigured, boolean approvalRequired, String approvalUrl, boolean desiredRunning, String publicHealth, String apiHealth, String lastError, Long lastCheckedAtUnix, String blockedReason, int recoveryCount, Long lastRecoveryAtUnix) {
        // Bit values 1, 2, 4 and onward map to the fields in declaration order, and a clear bit
        // discards the passed argument for the default; seenMask 5 sets provider and running from
        // the arguments and leaves enabled false. No bit is required, so any seenMask builds a
        // value.
        if ((seenMask & 1) == 0) {
            this.provider = "tailscale";
        } else {
            this.provider = provider;
        }

        if ((seenMask & 2) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }

        if ((seenMask & 4) == 0) {
            this.running = false;
        } else {
            this.running = running;
        }

        // With bit 8 set, the pid argument is stored as given, including null.
        if ((seenMask & 8) == 0) {
            this.pid = null;
        } else {
            this.pid = pid;
        }

        if ((seenMask & 16) == 0) {
            this.publicUrl = "";
        } else {
            this.publicUrl = publicUrl;
        }

        if ((seenMask & 32) == 0) {
            this.lastPublicUrl = "";
        } else {
            this.lastPublicUrl = lastPublicUrl;
        }

        if ((seenMask & 64) == 0) {
            this.startedAtUnix = null;
        } else {
            this.startedAtUnix = startedAtUnix;
        }

        if ((seenMask & 128) == 0) {
            this.accessTokenConfigured = false;
        } else {
            this.accessTokenConfigured = accessTokenConfigured;
        }

        if ((seenMask & 256) == 0) {
            this.ngrokConfigured = false;
        } else {
            this.ngrokConfigured = ngrokConfigured;
        }

        if ((seenMask & 512) == 0) {
            this.tailscaleAvailable = false;
        } else {
            this.tailscaleAvailable = tailscaleAvailable;
        }

        if ((seenMask & 1024) == 0) {
            this.tailscaleConfigured = false;
        } else {
            this.tailscaleConfigured = tailscaleConfigured;
        }

        if ((seenMask & 2048) == 0) {
            this.approvalRequired = false;
        } else {
            this.approvalRequired = approvalRequired;
        }

        if ((seenMask & 4096) == 0) {
            this.approvalUrl = "";
        } else {
            this.approvalUrl = approvalUrl;
        }

        if ((seenMask & 8192) == 0) {
            this.desiredRunning = false;
        } else {
            this.desiredRunning = desiredRunning;
        }

        if ((seenMask & 16384) == 0) {
            this.publicHealth = "unknown";
        } else {
            this.publicHealth = publicHealth;
        }

        // The char literal is 32768, bit 15, which belongs to apiHealth; the masks keep doubling
        // up to 1048576 for the twenty-first field.
        if ((seenMask & '\u8000') == 0) {
            this.apiHealth = "skipped";
        } else {
            this.apiHealth = apiHealth;
        }

        if ((seenMask & 65536) == 0) {
            this.lastError = "";
        } else {
            this.lastError = lastError;
        }

        if ((seenMask & 131072) == 0) {
            this.lastCheckedAtUnix = null;
        } else {
            this.lastCheckedAtUnix = lastCheckedAtUnix;
        }

        if ((seenMask & 262144) == 0) {
            this.blockedReason = "";
        } else {
            this.blockedReason = blockedReason;
        }

        if ((seenMask & 524288) == 0) {
            this.recoveryCount = 0;
        } else {
            this.recoveryCount = recoveryCount;
        }

        if ((seenMask & 1048576) == 0) {
            this.lastRecoveryAtUnix = null;
        } else {
            this.lastRecoveryAtUnix = lastRecoveryAtUnix;
        }

    }

    /**
     * Lists every field in declaration order with raw values, so null numbers print as null.
     */
    @Override
    public String toString() {
        return "SupervisorRemoteStatusDto(provider=" + this.provider + ", enabled=" + this.enabled + ", running=" + this.running + ", pid=" + this.pid + ", publicUrl=" + this.publicUrl + ", lastPublicUrl=" + this.lastPublicUrl + ", startedAtUnix=" + this.startedAtUnix + ", accessTokenConfigured=" + this.accessTokenConfigured + ", ngrokConfigured=" + this.ngrokConfigured + ", tailscaleAvailable=" + this.tailscaleAvailable + ", tailscaleConfigured=" + this.tailscaleConfigured + ", approvalRequired=" + this.approvalRequired + ", approvalUrl=" + this.approvalUrl + ", desiredRunning=" + this.desiredRunning + ", publicHealth=" + this.publicHealth + ", apiHealth=" + this.apiHealth + ", lastError=" + this.lastError + ", lastCheckedAtUnix=" + this.lastCheckedAtUnix + ", blockedReason=" + this.blockedReason + ", recoveryCount=" + this.recoveryCount + ", lastRecoveryAtUnix=" + this.lastRecoveryAtUnix + ")";
    }

    @Override
    public int hashCode() {
        // Starts from provider's hash times 31, then hands the running total, the multiplier 31
        // and each next field to HashHelper in declaration order.
        int hash = HashHelper.mixBoolean(HashHelper.mixBoolean(this.provider.hashCode() * 31, 31, this.enabled), 31, this.running);
        Integer pid = this.pid;
        // Nullable fields are folded inline: null adds 0 before the multiply by 31, so a null pid
        // turns running total h into h times 31.
        int hash1 = (hash + (pid == null ? 0 : pid.hashCode())) * 31;
        int hash2 = HashHelper.mixString(this.publicUrl, hash1, 31);
        int hash3 = HashHelper.mixString(this.lastPublicUrl, hash2, 31);
        Long startedAtUnix = this.startedAtUnix;
        int hash4 = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean((hash3 + (startedAtUnix == null ? 0 : startedAtUnix.hashCode())) * 31, 31, this.accessTokenConfigured), 31,
                this.ngrokConfigured), 31, this.tailscaleAvailable), 31, this.tailscaleConfigured), 31, this.approvalRequired);
        int hash5 = HashHelper.mixBoolean(HashHelper.mixString(this.approvalUrl, hash4, 31), 31, this.desiredRunning);
        int hash6 = HashHelper.mixString(this.publicHealth, hash5, 31);
        int hash7 = HashHelper.mixString(this.apiHealth, hash6, 31);
        int hash8 = HashHelper.mixString(this.lastError, hash7, 31);
        Long lastCheckedAtUnix = this.lastCheckedAtUnix;
        int hash9 = (hash8 + (lastCheckedAtUnix == null ? 0 : lastCheckedAtUnix.hashCode())) * 31;
        int hash10 = HashHelper.mixString(this.blockedReason, hash9, 31);
        int hash11 = HashHelper.mixInt(this.recoveryCount, hash10, 31);
        Long lastRecoveryAtUnix = this.lastRecoveryAtUnix;
        // The last field is added without a final multiply, and a null lastRecoveryAtUnix adds 0.
        return hash11 + (lastRecoveryAtUnix != null ? lastRecoveryAtUnix.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        Long otherLastRecovery;
        Long thisLastRecovery;
        compare: {
            if (this != other) {
                fieldsMatch: {
                    // A different type, or any differing field among the first twenty, falls out
                    // of fieldsMatch to return false.
                    if (other instanceof SupervisorRemoteStatusDto) {
                        SupervisorRemoteStatusDto otherDto = (SupervisorRemoteStatusDto)other;
                        if (Intrinsics.areEqual(this.provider, otherDto.provider) && this.enabled == otherDto.enabled && this.running == otherDto.running && Intrinsics.areEqual(this.pid, otherDto.pid) && Intrinsics.areEqual(this.publicUrl, otherDto.publicUrl) && Intrinsics.areEqual(this.lastPublicUrl, otherDto.lastPublicUrl) && Intrinsics.areEqual(this.startedAtUnix, otherDto.startedAtUnix) && this.accessTokenConfigured == otherDto.accessTokenConfigured && this.ngrokConfigured == otherDto.ngrokConfigured && this.tailscaleAvailable == otherDto.tailscaleAvailable && this.tailscaleConfigured == otherDto.tailscaleConfigured && this.approvalRequired == otherDto.approvalRequired && Intrinsics.areEqual(this.approvalUrl, otherDto.approvalUrl) && this.desiredRunning == otherDto.desiredRunning && Intrinsics.areEqual(this.publicHealth, otherDto.publicHealth) && Intrinsics.areEqual(this.apiHealth, otherDto.apiHealth) && Intrinsics.areEqual(this.lastError, otherDto.lastError) && Intrinsics.areEqual(this.lastCheckedAtUnix, otherDto.lastCheckedAtUnix) && Intrinsics.areEqual(this.blockedReason, otherDto.blockedReason) && this.recoveryCount == otherDto.recoveryCount) {
                            // Loaded only after the first twenty fields match, for the final
                            // comparison below.
                            thisLastRecovery = this.lastRecoveryAtUnix;
                            otherLastRecovery = otherDto.lastRecoveryAtUnix;
                            break fieldsMatch;
                        }
                    }

                    return false;
                }

                // Equal last fields return true; unequal ones break out of compare and reach
                // return false.
                if (Intrinsics.areEqual(thisLastRecovery, otherLastRecovery)) {
                    return true;
                }
                break compare;
            }

            // Reached only when this and other are the same reference.
            return true;
        }

        // Reached only when every field but lastRecoveryAtUnix matched and that one differs.
        return false;
    }

}
