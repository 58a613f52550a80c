package app.chat;

import kotlinx.serialization.KSerializer;

public final class ChatDtoCompanion {

    /**
     * Returns the shared SupervisorEndpointDtoSerializer.instance on every call.
     */
    public final KSerializer serializer() {
        return SupervisorEndpointDtoSerializer.instance;
    }
}
