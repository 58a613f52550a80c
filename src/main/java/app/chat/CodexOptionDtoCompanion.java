package app.chat;

public final class CodexOptionDtoCompanion {
    /**
     * Returns the single shared serializer instance and never creates a new one.
     */
    public final R2.a_2 serializer() {
        return CodexOptionSerializer.INSTANCE;
    }
}
