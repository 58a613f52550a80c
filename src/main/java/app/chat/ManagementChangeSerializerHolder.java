package app.chat;

public final class ManagementChangeSerializerHolder {
    /**
     * Returns the single shared RecentThreadsDtoSerializer.INSTANCE, not a new object per call.
     */
    public final R2.a_2 serializer() {
        return RecentThreadsDtoSerializer.INSTANCE;
    }
}
