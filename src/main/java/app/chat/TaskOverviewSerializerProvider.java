package app.chat;

public final class TaskOverviewSerializerProvider {
    /**
     * Returns the shared TaskItemSerializer instance.
     */
    @org.jetbrains.annotations.NotNull
    public final R2.a_2 serializer() {
        return TaskItemSerializer.INSTANCE;
    }
}
