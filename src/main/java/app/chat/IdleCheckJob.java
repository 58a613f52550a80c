package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Coroutine body that checks the panel once and, only if all three checks pass, hands a new
 * LoadProjectCoroutine to BuildersKt.launch.
 */
public final class IdleCheckJob
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final UpdatePanel owner;

    public IdleCheckJob(UpdatePanel owner, Continuation continuation) {
        super(2,
                continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1,
                               Object p2) {
        // The result of invokeSuspend is dropped, so callers always get Unit back.
        IdleCheckJob idleCheckJob = (IdleCheckJob) create((CoroutineScope) p1,
                (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        idleCheckJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        return new IdleCheckJob(owner,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any panel state is read.
        ResultKt.throwOnFailure(obj);
        UpdatePanel updatePanel = owner;
        // Start loading only when the panel is shown, nothing is loaded yet and no load is running
        if ((Boolean) updatePanel.appsVisible.getValue() && updatePanel.getAppsState().apps.isEmpty() && !updatePanel.getAppsState().isLoading)
            BuildersKt.launch(updatePanel.scopeOwner,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (Function2) new LoadProjectCoroutine(updatePanel));
        return Unit.INSTANCE;
    }
}
