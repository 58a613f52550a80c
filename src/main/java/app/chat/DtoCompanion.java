package app.chat;

import R2.KSerializer;

public final class DtoCompanion {
    /**
     * Returns the same TaskDestinationSerializer instance on every call.
     */
    public final KSerializer serializer() {
        return TaskDestinationSerializer.INSTANCE;
    }
}
