package app.chat;

/**
 * Resets reconnect state, but only for the socket epoch captured as startTime.
 */
public final class ChatResetCoroutine extends q2.i_2 implements x2.e_2 {
    public final long startTime;
    public final ConversationViewModel chatState;

    public ChatResetCoroutine(long startTime, ConversationViewModel conversationViewModel, o2.d_2 continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.chatState = conversationViewModel;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((ChatResetCoroutine) r((I2.y_2) obj, (o2.d_2) obj2)).u(k2.z_2.a);
    }

    @Override
    public final o2.d_2 r(Object obj, o2.d_2 continuation) {
        // Builds a fresh instance with the same startTime and view model for the new continuation.
        return new ChatResetCoroutine(this.startTime, this.chatState, continuation);
    }

    @Override
    public final Object u(Object obj) {
        k2.a_2.e(obj);
        ConversationViewModel conversationViewModel = this.chatState;
        long currentEpoch = conversationViewModel.socketEpoch;
        long startTime = this.startTime;
        k2.z_2 unit = k2.z_2.a;
        // A run started for an older epoch exits without touching any state, so a stale coroutine
        // cannot reset a newer connection.
        if (startTime != currentEpoch) {
            return unit;
        }
        conversationViewModel.retryCount = 0;
        conversationViewModel.conversationStore.setPresence(Presence.IDLE);
        conversationViewModel.requestRefresh(true);
        conversationViewModel.resumePendingSubmissions();
        return unit;
    }
}
