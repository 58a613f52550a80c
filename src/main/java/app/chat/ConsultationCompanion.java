/*
 * Returns the shared HubAccessChangeSerializer instance whenever a serializer is requested.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ConsultationCompanion {
    public final KSerializer serializer() {
        return HubAccessChangeSerializer.INSTANCE;
    }
}
