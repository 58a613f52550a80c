/*
 * Returns the single shared ComposerDraftSerializer instance on every serializer() call.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionOne {
    public final KSerializer serializer() {
        return ComposerDraftSerializer.INSTANCE;
    }
}
