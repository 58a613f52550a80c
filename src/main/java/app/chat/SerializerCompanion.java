/*
 * Returns the shared ResetCreditAttemptSerializer instance as this type's KSerializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ResetCreditAttemptSerializer.INSTANCE;
    }
}
