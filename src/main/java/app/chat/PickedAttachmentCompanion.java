package app.chat;

import R2.KSerializer;

public final class PickedAttachmentCompanion {

    /**
     * Always returns the single shared serializer instance.
     */
    public final KSerializer serializer() {
        return PickedAttachmentSerializer.INSTANCE;
    }
}
