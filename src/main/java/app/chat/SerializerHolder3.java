/*
 * Returns the shared CreateConsultationRequestDtoSerializer instance on every call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return CreateConsultationRequestDtoSerializer.INSTANCE;
    }
}
