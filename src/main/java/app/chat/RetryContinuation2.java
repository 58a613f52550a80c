package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ConversationViewModel.retry.
 */
public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public ConversationViewModel savedViewModel;
    public final ConversationViewModel viewModel;
    public int label;

    public RetryContinuation2(ConversationViewModel conversationViewModel, Continuation continuation) {
        this.viewModel = conversationViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit in label before re-entering retry with this object, so that retry can
        // resume instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.retry(null, this);
    }
}
