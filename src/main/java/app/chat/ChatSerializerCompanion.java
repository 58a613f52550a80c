package app.chat;

import kotlinx.serialization.KSerializer;

public final class ChatSerializerCompanion {
    /**
     * Always returns the shared DeliveryReceiptSerializer.INSTANCE rather than creating one per
     * call.
     */
    public final KSerializer serializer() {
        return DeliveryReceiptSerializer.INSTANCE;
    }
}
