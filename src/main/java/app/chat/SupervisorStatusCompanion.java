package app.chat;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SupervisorRemoteStatusDto.
 */
public final class SupervisorStatusCompanion {
    /**
     * Returns the shared SupervisorRemoteStatusSerializer instance on every call.
     */
    public final KSerializer<SupervisorRemoteStatusDto> serializer() {
        return SupervisorRemoteStatusSerializer.INSTANCE;
    }
}
