/*
 * Holds the state of one suspended ApiClient.redeemResetCredits call and re-enters it on
 * resumption.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public RetryContinuation(ApiClient remoteClient, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.redeemResetCredits(null, null, this);
    }
}
