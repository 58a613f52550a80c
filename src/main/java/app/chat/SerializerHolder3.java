package app.chat;

public final class SerializerHolder3 {
    /**
     * Returns the same CreateConsultationRequestDto serializer instance on every call.
     */
    public final R2.KSerializer serializer() {
        return CreateConsultationRequestDtoSerializer.INSTANCE;
    }
}
