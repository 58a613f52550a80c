/*
 * Supplies the serializer held in TrackedTaskSerializer.INSTANCE through an instance method,
 * keeping no state, so every call returns the same shared object.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class TaskOverviewSerializerProvider {
    /**
     * Returns the shared TrackedTaskSerializer instance.
     */
    @org.jetbrains.annotations.NotNull
    public final KSerializer serializer() {
        return TrackedTaskSerializer.INSTANCE;
    }
}
