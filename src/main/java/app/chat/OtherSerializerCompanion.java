/*
 * Returns the shared SupervisorCommandResponseSerializer instance as this type's KSerializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class OtherSerializerCompanion {
    public final KSerializer serializer() {
        return SupervisorCommandResponseSerializer.INSTANCE;
    }
}
