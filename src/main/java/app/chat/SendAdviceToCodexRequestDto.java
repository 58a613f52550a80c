/*
 * Request body carrying one advice id. It has a plugin decoding constructor that demands the id
 * and a plain constructor for code that builds the request directly. Equality, hashing and the
 * text form depend on adviceId alone.
 */
package app.chat;

import app.ui.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SendAdviceToCodexRequestDto {
    public static final SendAdviceToCodexRequestDtoCompanion Companion = new SendAdviceToCodexRequestDtoCompanion();
    public final String adviceId;

    /**
     * Decoding constructor. Bit 0 of seenMask marks adviceId as read. Without it, PluginExceptionsKt.throwMissingFieldException gets
     * the required mask 1, and the throw null after it means no object is ever returned.
     */
    public SendAdviceToCodexRequestDto(String adviceId, int seenMask) {
        if((seenMask & 1) != 0) {
            this.adviceId = adviceId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SendAdviceRequestSerializer.descriptor);
        throw null;
    }

    /**
     * Direct construction rejects a null id through checkNotNullParameter. The decoding
     * constructor makes no such check and relies only on the mask bit.
     */
    public SendAdviceToCodexRequestDto(String adviceId) {
        Intrinsics.checkNotNullParameter(adviceId, "adviceId");
        this.adviceId = adviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof SendAdviceToCodexRequestDto ? Intrinsics.areEqual(this.adviceId, ((SendAdviceToCodexRequestDto)other).adviceId) : false;
    }

    @Override
    public final int hashCode() {
        // Returns the id's hash unchanged, consistent with equals comparing only that field.
        return this.adviceId.hashCode();
    }

    @Override
    public final String toString() {
        // The result reads SendAdviceToCodexRequestDto(adviceId=...), with the id followed by a
        // closing parenthesis.
        return HashHelper.appendToString(new StringBuilder("SendAdviceToCodexRequestDto(adviceId="), this.adviceId, ")");
    }
}
