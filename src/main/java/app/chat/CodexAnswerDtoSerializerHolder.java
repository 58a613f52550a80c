package app.chat;

public final class CodexAnswerDtoSerializerHolder {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final R2.a_2 serializer() {
        return ConsultationMcpStatusDtoSerializer.instance;
    }
}
