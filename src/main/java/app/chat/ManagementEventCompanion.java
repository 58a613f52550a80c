package app.chat;

public final class ManagementEventCompanion {
    public final R2.a_2 serializer() {
        // Always returns the single shared instance.
        return ManagementEventSerializer.INSTANCE;
    }
}
