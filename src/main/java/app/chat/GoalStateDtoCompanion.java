package app.chat;

public final class GoalStateDtoCompanion {
    /**
     * Always returns the single shared instance.
     */
    public final R2.a_2 serializer() {
        return GoalStateDtoSerializer.INSTANCE;
    }
}
