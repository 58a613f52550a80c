/*
 * Returns the shared QuotaWindowDtoSerializer instance from serializer().
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ManagedTaskSerializer2 {

    public final KSerializer serializer() {
        return QuotaWindowDtoSerializer.INSTANCE;
    }
}
