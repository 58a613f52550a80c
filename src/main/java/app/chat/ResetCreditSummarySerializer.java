package app.chat;

public final class ResetCreditSummarySerializer {
    public final R2.a_2 serializer() {
        return SupervisorStatusDtoSerializer.INSTANCE;
    }
}
