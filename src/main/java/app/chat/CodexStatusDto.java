/*
 * Holds a status snapshot with two required strings and seven optional fields.
 * kotlinx.serialization builds it through a constructor that takes a presence mask. That
 * constructor checks that both required bits are set and throws a missing-field exception
 * otherwise. Every other field keeps its argument only when its bit is set and is null otherwise.
 * Instances are compared, hashed and printed by the values of all nine fields, and the static
 * serializer() hands out the companion's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CodexStatusDto {
    /**
     * Supplies the serializer that the static serializer() method returns.
     */
    public static final CodexStatusDtoCompanion Companion = new CodexStatusDtoCompanion();

    /**
     * The serializer, also for Kotlin callers of CodexStatusDto.serializer().
     */
    public static KSerializer<CodexStatusDto> serializer() {
        return Companion.serializer();
    }

    public final String threadId;
    public final String cwd;
    public final String status;
    public final String model;
    public final String effort;
    public final Long contextTokens;
    public final Long contextWindow;
    public final String sourceProfile;
    public final String cliVersion;

    /**
     * mask has one bit per decoded field: 1 threadId, 2 cwd, 4 status, 8 model, 16 effort, 32
     * contextTokens, 64 contextWindow, 128 sourceProfile, 256 cliVersion. For example, mask 11 is
     * 1+2+8, so it keeps threadId, cwd and model and nulls the other six.
     */
    public CodexStatusDto(int mask, String threadId, String cwd, String status, String model, String effort, Long contextTokens, Long contextWindow, String sourceProfile, String cliVersion) {
        // 3 is bit 1 plus bit 2; mask 5 gives 5 & 3 = 1, so the check fails and the helper is
        // called with the mask, the required pattern and the descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, CodexStatusDtoSerializer.descriptor);
            // The helper throws, so this line is never reached; it ends the branch so the final
            // fields need no assignment on this path.
            throw null;
        }
        this.threadId = threadId;
        this.cwd = cwd;
        // An optional field becomes null whenever its bit is clear, even if the caller passed a
        // non-null argument for it.
        if ((mask & 4) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((mask & 16) == 0) {
            this.effort = null;
        } else {
            this.effort = effort;
        }
        if ((mask & 32) == 0) {
            this.contextTokens = null;
        } else {
            this.contextTokens = contextTokens;
        }
        if ((mask & 64) == 0) {
            this.contextWindow = null;
        } else {
            this.contextWindow = contextWindow;
        }
        if ((mask & 128) == 0) {
            this.sourceProfile = null;
        } else {
            this.sourceProfile = sourceProfile;
        }
        if ((mask & 256) == 0) {
            this.cliVersion = null;
        } else {
            this.cliVersion = cliVersion;
        }
    }

    public final String getCliVersion() {
        return this.cliVersion;
    }

    public final Long getContextTokens() {
        return this.contextTokens;
    }

    public final Long getContextWindow() {
        return this.contextWindow;
    }

    public final String getCwd() {
        return this.cwd;
    }

    public final String getEffort() {
        return this.effort;
    }

    /**
     * Every field, the two Long counts included, is compared with the null-aware
     * Intrinsics.areEqual, so two instances that lack the same optional fields can still be equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexStatusDto)) {
            return false;
        }
        CodexStatusDto codexStatusDto = (CodexStatusDto) obj;
        if (!Intrinsics.areEqual(this.threadId, codexStatusDto.threadId) || !Intrinsics.areEqual(this.cwd, codexStatusDto.cwd) || !Intrinsics.areEqual(this.status, codexStatusDto.status) || !Intrinsics.areEqual(this.model, codexStatusDto.model) || !Intrinsics.areEqual(this.effort, codexStatusDto.effort) || !Intrinsics.areEqual(this.contextTokens, codexStatusDto.contextTokens) || !Intrinsics.areEqual(this.contextWindow, codexStatusDto.contextWindow) || !Intrinsics.areEqual(this.sourceProfile, codexStatusDto.sourceProfile) || !Intrinsics.areEqual(this.cliVersion, codexStatusDto.cliVersion)) {
            return false;
        }
        return true;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getSourceProfile() {
        return this.sourceProfile;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int hashCode() {
        // threadId is dereferenced directly, so this relies on the constructor having required it;
        // cwd is folded in through HashHelper.hashWith with factor 31.
        int hashCode = HashHelper.hashWith(this.cwd, this.threadId.hashCode() * 31, 31);
        int extra = 0;
        String status = this.status;
        // Each optional field adds its own hash, or 0 when it is null, and the running total is
        // then multiplied by 31.
        int hashCode2 = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        String model = this.model;
        int hashCode3 = (hashCode2 + (model == null ? 0 : model.hashCode())) * 31;
        String effort = this.effort;
        int hashCode4 = (hashCode3 + (effort == null ? 0 : effort.hashCode())) * 31;
        Long tokens = this.contextTokens;
        int hashCode5 = (hashCode4 + (tokens == null ? 0 : tokens.hashCode())) * 31;
        Long window = this.contextWindow;
        int hashCode6 = (hashCode5 + (window == null ? 0 : window.hashCode())) * 31;
        String profile = this.sourceProfile;
        int hashCode7 = (hashCode6 + (profile == null ? 0 : profile.hashCode())) * 31;
        String version = this.cliVersion;
        // cliVersion is added last with no multiply after it, so a null cliVersion returns
        // hashCode7 unchanged.
        if (version != null) {
            extra = version.hashCode();
        }
        return hashCode7 + extra;
    }

    /**
     * Fields are printed in declaration order, and a null value appears as "null" through
     * StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CodexStatusDto(threadId=");
        sb.append(this.threadId);
        sb.append(", cwd=");
        sb.append(this.cwd);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", effort=");
        sb.append(this.effort);
        sb.append(", contextTokens=");
        sb.append(this.contextTokens);
        sb.append(", contextWindow=");
        sb.append(this.contextWindow);
        sb.append(", sourceProfile=");
        sb.append(this.sourceProfile);
        sb.append(", cliVersion=");
        // The last field and the closing ")" go to HashHelper.appendAndBuild, and its result is
        // the returned string.
        return HashHelper.appendAndBuild(sb, this.cliVersion, ")");
    }
}
