/*
 * Resumption object for a suspended call to FirstSuccessfulKt.firstSuccessful. On resume it stores
 * the result, sets the label's sign bit and calls that function again with itself as the
 * continuation.
 */
package app.chat;

import app.core.FirstSuccessfulKt;
import app.hub.compose.Bridges;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = FirstSuccessfulKt.firstSuccessful(null, null, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged; any other value goes through
        // Bridges.boxResult.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Bridges.boxResult(object);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

}
