package app.chat;

public final class ChatSerializerCompanion {
    /**
     * Always returns the shared DeliveryReceiptSerializer.INSTANCE rather than creating one per
     * call.
     */
    public final R2.a_2 serializer() {
        return DeliveryReceiptSerializer.INSTANCE;
    }
}
