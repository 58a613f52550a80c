/*
 * Exposes ResetCreditResultSerializer.INSTANCE through an instance method.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerHolder {
    public final KSerializer serializer() {
        return ResetCreditResultSerializer.INSTANCE;
    }
}
