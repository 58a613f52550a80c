package app.chat;

import kotlinx.serialization.KSerializer;

public final class GoalChangeDtoCompanion {
    /**
     * Returns the shared GoalChangeDtoSerializer instance on every call.
     */
    public final KSerializer<GoalChangeDto> serializer() {
        return GoalChangeDtoSerializer.INSTANCE;
    }
}
