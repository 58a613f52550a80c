/*
 * Keeps the suspended state of ApiClient.sendMessage between resumptions, with the L$ fields
 * holding its locals.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedCallContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public SavedSubmission L$2;
    public Object result;
    public int label;
    public final ApiClient owner;

    public GuardedCallContinuation(ApiClient remoteClient, Continuation continuation) {
        super(continuation);
        this.owner = remoteClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label marks this call as a resumption. The call then re-enters
        // sendMessage with this continuation.
        return this.owner.sendMessage(null, null, null, this);
    }
}
