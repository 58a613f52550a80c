/*
 * A suspend lambda over a CoroutineScope that hands the captured ApkDownloadProgress to the
 * captured worker function once, then finishes with Unit. It has no suspension point, so each run
 * completes within its first invokeSuspend.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $worker;
    public final ApkDownloadProgress $state;

    public SyncSuspendLambda(Function1 worker, ApkDownloadProgress state, Continuation continuation) {
        super(2, continuation);
        this.$worker = worker;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a new copy bound to its own continuation, sharing the same
        // worker and state.
        return new SyncSuspendLambda(this.$worker, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates the copy and runs its body at once with Unit as the input.
        return ((SyncSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the worker is not called.
        ResultKt.throwOnFailure(obj);
        this.$worker.invoke(this.$state);
        return Unit.INSTANCE;
    }
}
