/*
 * Exposes ManagementEventSerializer.INSTANCE as the KSerializer for ManagementEvent.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ManagementEventCompanion {
    public final KSerializer serializer() {
        return ManagementEventSerializer.INSTANCE;
    }
}
