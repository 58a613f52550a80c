/*
 * Returns the shared PickedAttachmentSerializer instance as PickedAttachment's serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class PickedAttachmentCompanion {

    public final KSerializer serializer() {
        return PickedAttachmentSerializer.INSTANCE;
    }
}
