/*
 * Suspend block of arity two that finishes at once with Unit and does nothing with its argument
 * beyond the cast in invoke. create ignores the value passed to it and always builds a new
 * instance with arity 2, whatever arity this instance received.
 */
package app.chat;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendStub extends SuspendLambda implements Function2<Object, Object, Object> {
    public SuspendStub(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendStub(2, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a PointerInputScope (an empty pointerInput block); anything else fails the cast.
        return ((SuspendStub) create((PointerInputScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure. Otherwise it returns Unit immediately.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
