package app.chat;

import app.core2.StateHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * One-shot check run as a coroutine body; each run makes at most one refresh call and no other
 * change.
 */
public final class ManagementPollJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsultationViewModel monitor;

    public ManagementPollJob(ConsultationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.monitor = conversationViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy through create and runs it with Unit; the result is always Unit.
        ManagementPollJob job = (ManagementPollJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManagementPollJob(this.monitor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final ConsultationViewModel conversationViewModel = this.monitor;
        // Refreshes again when the socket is on, the store is running and no refresh job is active.
        if (conversationViewModel.socketEnabled) {
            StateHolder stateHolder = conversationViewModel.conversationStore;
            if (!Intrinsics.areEqual(stateHolder.getState().connectionMode, "Stopped")) {
                Boolean bl = null;
                // A busy store skips the refresh even when no refresh job exists.
                if (!stateHolder.getState().isSending) {
                    Job job = conversationViewModel.refreshJob;
                    // A null refresh job counts the same as one whose b() returns false.
                    if (job == null || !job.isActive()) {
                        bl = Boolean.TRUE;
                    }
                    if (bl != null) {
                        conversationViewModel.refresh();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
