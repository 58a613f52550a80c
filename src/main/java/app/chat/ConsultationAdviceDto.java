/*
 * Holds one advice reply as built by the serialization plugin: an id, a provider, the response
 * text, a creation time and an optional time it was sent to Codex. Only id is required. The
 * decoding constructor fills each other field with a fixed default when that field's bit in the
 * seen mask is clear. equals, hashCode and toString all cover the five fields.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ConsultationAdviceDto {
    public static final ConsultationAdviceDtoCompanion Companion = new ConsultationAdviceDtoCompanion();
    public final String createdAtUtc;
    public final String id;
    public final String provider;
    public final String response;
    public final String sentToCodexAtUtc;

    /**
     * seenMask has one bit per field: 1 id, 2 provider, 4 response, 8 createdAtUtc, 16
     * sentToCodexAtUtc. For example, mask 5 keeps id and response. It sets provider to "chatgpt",
     * createdAtUtc to "" and sentToCodexAtUtc to null.
     */
    public ConsultationAdviceDto(int seenMask, String id, String provider, String response, String createdAtUtc, String sentToCodexAtUtc) {
        if((seenMask & 1) != 0) {
            this.id = id;
            if((seenMask & 2) == 0) {
                this.provider = "chatgpt";
            }
            else {
                this.provider = provider;
            }
            if((seenMask & 4) == 0) {
                this.response = "";
            }
            else {
                this.response = response;
            }
            if((seenMask & 8) == 0) {
                this.createdAtUtc = "";
            }
            else {
                this.createdAtUtc = createdAtUtc;
            }
            if((seenMask & 16) == 0) {
                this.sentToCodexAtUtc = null;
            }
            else {
                this.sentToCodexAtUtc = sentToCodexAtUtc;
            }
            return;
        }
        // Reached only when bit 1 is clear. The library call reports the missing id against
        // required mask 1 and throws, so no half-built object escapes. The throw null after it
        // only ends the constructor.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ConsultationAdviceDtoSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ConsultationAdviceDto)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((ConsultationAdviceDto)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.provider, ((ConsultationAdviceDto)other).provider)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.response, ((ConsultationAdviceDto)other).response)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAtUtc, ((ConsultationAdviceDto)other).createdAtUtc) ? Intrinsics.areEqual(this.sentToCodexAtUtc, ((ConsultationAdviceDto)other).sentToCodexAtUtc) : false;
    }

    @Override
    public final int hashCode() {
        int hash = HashHelper.combineHash(this.createdAtUtc, HashHelper.combineHash(this.response, HashHelper.combineHash(this.provider, this.id.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
        // sentToCodexAtUtc is the only nullable field, so a null adds 0 instead of calling
        // hashCode. The other four fields are folded in with factor 31.
        return this.sentToCodexAtUtc == null ? hash : hash + this.sentToCodexAtUtc.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.appendToString(new StringBuilder("ConsultationAdviceDto(id=").append(this.id).append(", provider=").append(this.provider).append(", response=").append(this.response).append(", createdAtUtc=").append(this.createdAtUtc).append(", sentToCodexAtUtc="), this.sentToCodexAtUtc, ")");
    }
}
