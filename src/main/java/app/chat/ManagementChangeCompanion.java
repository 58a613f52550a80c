package app.chat;

public final class ManagementChangeCompanion {
    /**
     * Always returns the single ManagementChangeSerializer instance; nothing is built per call.
     */
    public final R2.a_2 serializer() {
        return ManagementChangeSerializer.INSTANCE;
    }
}
