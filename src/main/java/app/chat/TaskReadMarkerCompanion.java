package app.chat;

import kotlinx.serialization.KSerializer;

public final class TaskReadMarkerCompanion {
    /**
     * Returns the shared TaskReadMarkerSerializer instance on every call.
     */
    public final KSerializer<TaskReadMarker> serializer() {
        return TaskReadMarkerSerializer.INSTANCE;
    }
}
