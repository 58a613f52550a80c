/*
 * Coroutine body that calls onFinished with true if flag holds true when it runs, and does nothing
 * otherwise. It never suspends.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetSelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onFinished;
    public final MutableState flag;

    public ResetSelectionTask(Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onFinished = function1;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, which copies both fields and drops the
        // scope argument, so one instance can run many times.
        return ((ResetSelectionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.flag;
        return new ResetSelectionTask(this.onFinished, mutableState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag is read once, when the body runs, not when the task is built.
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            Boolean bool = Boolean.TRUE;
            this.onFinished.invoke(bool);
        }
        return Unit.INSTANCE;
    }
}
