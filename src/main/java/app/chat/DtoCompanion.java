/*
 * Returns the TaskDestinationSerializer singleton as this companion's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class DtoCompanion {
    public final KSerializer serializer() {
        return TaskDestinationSerializer.INSTANCE;
    }
}
