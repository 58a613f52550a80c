/*
 * Returns the shared AccountQuotaStatusDtoSerializer instance as the serializer this companion
 * hands out.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ThreadCompanion {

    public final KSerializer serializer() {
        return AccountQuotaStatusDtoSerializer.INSTANCE;
    }
}
