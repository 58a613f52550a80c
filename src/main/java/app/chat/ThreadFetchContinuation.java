package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Suspension state for {@link ConsultationViewModel#createGoalDraft}.
 */
public final class ThreadFetchContinuation extends ContinuationImpl {
    public ConsultationViewModel $viewModel;

    public SavedSubmission $playwright;

    public long $assetId;

    public Object $serverId;

    public int $aid;

    public final ConsultationViewModel this$0;

    public ThreadFetchContinuation(ConsultationViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is stored first so that createGoalDraft can read it from this state
        // object.
        this.$serverId = result;
        // Sets the sign bit on the state label, the usual coroutine marker that createGoalDraft is
        // being resumed rather than entered fresh.
        this.$aid |= Integer.MIN_VALUE;
        return this.this$0.createGoalDraft((GoalTarget) null, (Continuation) this);
    }
}
