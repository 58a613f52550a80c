package app.chat;

public final class ModelOptionDtoCompanion {
    /**
     * Returns the shared ModelOptionDtoSerializer singleton, never a new instance.
     */
    public final R2.a_2 serializer() {
        return ModelOptionDtoSerializer.INSTANCE;
    }
}
