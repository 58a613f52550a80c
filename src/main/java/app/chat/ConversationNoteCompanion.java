/*
 * Returns the shared TaskHealthSerializer instance as this companion's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class ConversationNoteCompanion {
    public final KSerializer serializer() {
        return TaskHealthSerializer.INSTANCE;
    }
}
