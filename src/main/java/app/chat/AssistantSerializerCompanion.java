package app.chat;

public final class AssistantSerializerCompanion {
    /**
     * Always returns the shared ConsultationDtoSerializer.INSTANCE rather than creating one per
     * call.
     */
    public final R2.a_2 serializer() {
        return ConsultationDtoSerializer.INSTANCE;
    }
}
