/*
 * Returns ConsultationDtoSerializer.INSTANCE whenever a serializer is asked for.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class AssistantSerializerCompanion {
    public final KSerializer serializer() {
        return ConsultationDtoSerializer.INSTANCE;
    }
}
