package app.chat;

public final class DtoSerializerCompanion {
    /**
     * Every call returns the same ManagedTaskSerializers.INSTANCE.
     */
    public final R2.a_2 serializer() {
        return ManagedTaskSerializers.INSTANCE;
    }
}
