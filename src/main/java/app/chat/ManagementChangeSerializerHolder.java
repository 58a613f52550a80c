/*
 * Supplies the shared RecentThreadsDtoSerializer instance from its serializer() method.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ManagementChangeSerializerHolder {
    public final KSerializer serializer() {
        return RecentThreadsDtoSerializer.INSTANCE;
    }
}
