/*
 * Hands callers the shared ThreadGoalDtoSerializer instance for ThreadGoalDto.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ThreadGoalDtoCompanion {
    public final KSerializer serializer() {
        return ThreadGoalDtoSerializer.INSTANCE;
    }
}
