package app.chat;

import kotlinx.serialization.KSerializer;

public final class ChatDtoCompanion {

    /**
     * Returns the shared SupervisorEndpointDtoSerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return SupervisorEndpointDtoSerializer.INSTANCE;
    }
}
