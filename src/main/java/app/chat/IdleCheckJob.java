package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine body that checks the panel once and, only if all three checks pass, hands a new
 * LoadProjectCoroutine to I2.B_2.u.
 */
public final class IdleCheckJob
        extends SuspendLambda
        implements Function2 {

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
        if ((Boolean) updatePanel.projectsVisible.getValue() && updatePanel.getProjectsState().items.isEmpty() && !updatePanel.getProjectsState().loading)
            BuildersKt.launch$default(updatePanel.scopeOwner,
                    null,
                    null,
                    new LoadProjectCoroutine(updatePanel,
                            null),
                    3, null);
        return Unit.INSTANCE;
    }
}
