/*
 * Returns the one shared WorkspaceHintSerializer instance.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return WorkspaceHintSerializer.INSTANCE;
    }
}
