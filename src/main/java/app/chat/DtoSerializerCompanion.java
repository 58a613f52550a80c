package app.chat;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanion {
    /**
     * Every call returns the same ManagedTaskSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ManagedTaskSerializer.INSTANCE;
    }
}
