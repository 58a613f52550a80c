package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for ConsultationViewModel.acknowledgeTask.
 */
public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public ConsultationViewModel savedViewModel;
    public final ConsultationViewModel viewModel;
    public int label;

    public RetryContinuation2(ConsultationViewModel conversationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit in label before re-entering acknowledgeTask with this object, so that it can
        // resume instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.acknowledgeTask(null, this);
    }
}
