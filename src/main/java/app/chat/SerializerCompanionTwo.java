/*
 * Returns the single shared ConversationNoteDtoSerializer instance on every serializer() call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionTwo {
    public final KSerializer serializer() {
        return ConversationNoteDtoSerializer.INSTANCE;
    }
}
