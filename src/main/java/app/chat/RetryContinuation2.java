package app.chat;

/**
 * Continuation state for ConversationViewModel.retry.
 */
public final class RetryContinuation2 extends q2.c_2 {
    public Object result;
    public ConversationViewModel savedViewModel;
    public final ConversationViewModel viewModel;
    public int label;

    public RetryContinuation2(ConversationViewModel conversationViewModel, o2.d_2 continuation) {
        this.viewModel = conversationViewModel;
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit in label before re-entering retry with this object, so that retry can
        // resume instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.retry(null, this);
    }
}
