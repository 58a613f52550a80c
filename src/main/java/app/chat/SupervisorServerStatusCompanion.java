/*
 * Returns the shared SupervisorServerStatusSerializer instance for SupervisorServerStatusDto.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SupervisorServerStatusCompanion {
    public final KSerializer serializer() {
        return SupervisorServerStatusSerializer.INSTANCE;
    }
}
