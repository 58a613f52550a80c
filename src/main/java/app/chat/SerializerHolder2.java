/*
 * Returns ResetCreditSummaryDtoSerializer.INSTANCE, the same shared object, from serializer().
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return ResetCreditSummaryDtoSerializer.INSTANCE;
    }
}
