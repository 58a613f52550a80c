package app.chat;

public final class ConsultationCompanion {
    /**
     * Always returns the shared HubAccessChangeSerializer.INSTANCE.
     */
    public final R2.a_2 serializer() {
        return HubAccessChangeSerializer.INSTANCE;
    }
}
