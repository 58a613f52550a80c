package app.chat;

public final class MessageDtoCompanion {
    /**
     * Returns the single shared serializer instance and never creates a new one.
     */
    public final R2.a_2 serializer() {
        return MessageDtoSerializer.INSTANCE;
    }
}
