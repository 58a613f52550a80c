/*
 * Returns the shared ThreadViewSerializer instance as ThreadViewDto's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ThreadViewDtoCompanion {
    public final KSerializer serializer() {
        return ThreadViewSerializer.INSTANCE;
    }
}
