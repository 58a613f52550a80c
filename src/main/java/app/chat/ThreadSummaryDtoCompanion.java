/*
 * Returns the single shared ThreadSummaryDtoSerializer instance on every serializer() call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ThreadSummaryDtoCompanion {
    public final KSerializer serializer() {
        return ThreadSummaryDtoSerializer.INSTANCE;
    }
}
