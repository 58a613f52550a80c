/*
 * Exposes GoalStateDtoSerializer.INSTANCE as the KSerializer for GoalStateDto.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class GoalStateDtoCompanion {
    public final KSerializer serializer() {
        return GoalStateDtoSerializer.INSTANCE;
    }
}
