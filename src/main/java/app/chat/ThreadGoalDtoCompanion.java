package app.chat;

public final class ThreadGoalDtoCompanion {
    /**
     * Returns the shared ThreadGoalDtoSerializer singleton, never a new instance.
     */
    public final R2.a_2 serializer() {
        return ThreadGoalDtoSerializer.INSTANCE;
    }
}
