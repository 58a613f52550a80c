package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GoalStateContinuation extends ContinuationImpl {
    public ApiClient L$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public GoalStateContinuation(ApiClient remoteClient, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume. getThreadGoal (the goal-state read) is
        // re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getThreadGoal(null, null, null, this);
    }
}
