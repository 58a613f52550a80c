/*
 * Supplies the shared SessionDtoSerializer instance from its serializer() method.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ManagementRequestSerializerHolder {
    public final KSerializer serializer() {
        return SessionDtoSerializer.INSTANCE;
    }
}
