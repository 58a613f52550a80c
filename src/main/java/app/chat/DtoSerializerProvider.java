package app.chat;

public final class DtoSerializerProvider {
    /**
     * Always returns the single VoiceTranscriptionResponseSerializer instance; nothing is built
     * per call.
     */
    public final R2.a_2 serializer() {
        return VoiceTranscriptionResponseSerializer.INSTANCE;
    }
}
