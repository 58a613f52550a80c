/*
 * Returns the shared TaskOverviewSerializer instance; nothing is created per call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderB {
    public final KSerializer serializer() {
        return TaskOverviewSerializer.INSTANCE;
    }
}
