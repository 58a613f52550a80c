package app.chat;

import app.core.AppUtils;
import kotlin.Result;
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
        object = AppUtils.executeSuspending(null, null, this);
        // The suspension marker is returned unwrapped so the caller suspends. Only a finished
        // value is wrapped in Result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

}
