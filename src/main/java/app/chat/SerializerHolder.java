package app.chat;

public final class SerializerHolder {
    /**
     * Returns the serializer held lazily in ResetCreditError.serializerLazy.
     */
    public final R2.a_2 serializer() {
        return (R2.a_2) ResetCreditError.serializerLazy.getValue();
    }
}
