/*
 * Keeps the suspended state of a call into delegate, namely the resumed result, a label, a flag
 * and a source slot. invokeSuspend stores the result, sets the high bit of label and calls
 * delegate.b again with null and this continuation.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public boolean flag;
    public K.o0_2 source;
    public final K.o0_2 delegate;

    public ProcessContinuation(K.o0_2 delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the sign bit of label and leaves its low bits as they
        // were.
        this.label = Integer.MIN_VALUE | label;
        return this.delegate.b(null, this);
    }
}
