/*
 * Keeps the suspended state of ServerConnector.tryResolve between suspensions: the saved label,
 * the last result and sourceRef.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SourceLoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef sourceRef;
    public Object result;
    public int label;

    public SourceLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, tryResolve resumes from this object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ServerConnector.tryResolve(null, null, null, null, null, this);
    }
}
