/*
 * Returns the shared SendMessageResponseDtoSerializer instance; nothing is created per call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return SendMessageResponseDtoSerializer.INSTANCE;
    }
}
