/*
 * Returns the shared PrivateServePairingDtoSerializer instance as this companion's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class RequestDtoCompanion {
    public final KSerializer serializer() {
        return PrivateServePairingDtoSerializer.INSTANCE;
    }
}
