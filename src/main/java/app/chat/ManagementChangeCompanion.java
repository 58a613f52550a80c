/*
 * serializer() returns the one shared ManagementChangeSerializer.INSTANCE on every call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ManagementChangeCompanion {
    public final KSerializer serializer() {
        return ManagementChangeSerializer.INSTANCE;
    }
}
