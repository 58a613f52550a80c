/*
 * Returns the shared QuotaStatusDtoSerializer instance.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return QuotaStatusDtoSerializer.INSTANCE;
    }
}
