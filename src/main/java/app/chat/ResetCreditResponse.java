/*
 * Holds one ResetCreditError outcome, built through a constructor that takes the decoder's seen
 * mask; equality and hash depend on outcome alone.
 */
package app.chat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ResetCreditResponse {
    public static final DtoSerializerHolder Companion = new DtoSerializerHolder();
    public static final KSerializer[] childSerializers = {ResetCreditError.Companion.serializer()};
    public final ResetCreditError outcome;

    public ResetCreditResponse(int seen1, ResetCreditError outcome2) {
        // Bit 1 marks outcome as read; with seen1 = 0 the missing-field exception, naming
        // ResetCreditResultSerializer's descriptor, is thrown before outcome is stored.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ResetCreditResultSerializer.descriptor);
        }
        this.outcome = outcome2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetCreditResponse)) {
            return false;
        }
        // outcome is compared by reference with ==, not with equals.
        return this.outcome == ((ResetCreditResponse) other).outcome;
    }

    @Override
    public int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public String toString() {
        return "ResetCreditResult(outcome=" + this.outcome + ")";
    }
}
