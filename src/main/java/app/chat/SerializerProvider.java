package app.chat;

/**
    Provides the serializer for this type.
*/
public final class SerializerProvider {
    /**
     * Returns the same shared HubSourceSerializer instance on every call.
     */
    public final serialization.KSerializer serializer() {
        return HubSourceSerializer.INSTANCE;
    }
}
