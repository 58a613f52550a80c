package app.chat;

import kotlinx.serialization.KSerializer;

/**
    Provides the serializer for this type.
*/
public final class SerializerProvider {
    /**
     * Returns the same shared HubSourceSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return HubSourceSerializer.INSTANCE;
    }
}
