/*
 * Hands out the shared MessageDtoSerializer.INSTANCE from serializer(), allocating nothing per
 * call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class MessageDtoCompanion {
    public final KSerializer serializer() {
        return MessageDtoSerializer.INSTANCE;
    }
}
