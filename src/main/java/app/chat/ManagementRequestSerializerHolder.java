package app.chat;

public final class ManagementRequestSerializerHolder {
    /**
     * Returns the single shared SessionDtoSerializer.INSTANCE, not a new object per call.
     */
    public final R2.a_2 serializer() {
        return SessionDtoSerializer.INSTANCE;
    }
}
