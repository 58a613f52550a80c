/*
 * Runs as a coroutine body that first saves the given read marker for the thread through the
 * store. When the view model has a tracked task, isResumeTarget accepts the thread and the current
 * session, and the session's task server and active profile id match the marker's server and
 * account, it saves a second marker built from the tracked task and clears the tracked task. The
 * body has no suspension points, so it finishes within a single invokeSuspend call.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPendingMarkerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsultationViewModel viewModel;
    public final LatestMarkerStore store;
    public final ThreadViewDto thread;
    public final TaskReadMarker marker;

    public ClearPendingMarkerContinuation(ConsultationViewModel consultationViewModel, LatestMarkerStore latestMarkerStore, ThreadViewDto threadViewDto, TaskReadMarker taskReadMarker, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consultationViewModel;
        this.store = latestMarkerStore;
        this.thread = threadViewDto;
        this.marker = taskReadMarker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPendingMarkerContinuation(this.viewModel, this.store, this.thread, this.marker, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation gets a fresh copy that carries the same view model, store, thread and
        // marker, so every copy shares these captured objects.
        ClearPendingMarkerContinuation created = (ClearPendingMarkerContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String threadId = this.thread.thread.threadId;
        // This save happens before the tracked-task checks below and does not depend on them.
        this.store.saveIfNewer(threadId, this.marker);
        TrackedTask trackedTask = this.viewModel.activeTask;
        if (trackedTask != null) {
            SessionDto snapshot = this.viewModel.conversationStore.getState().session;
            if (this.viewModel.isResumeTarget(threadId, snapshot)) {
                TaskReadMarker taskReadMarker = this.marker;
                if (Intrinsics.areEqual(snapshot.taskServer, taskReadMarker.server)) {
                    if (Intrinsics.areEqual(snapshot.activeCodexHomeProfileId, taskReadMarker.account)) {
                        // The new marker keeps the original marker's server but takes the account,
                        // working directory and revision from the tracked task. activeTask is
                        // cleared only after this save, and only when all three checks have
                        // passed.
                        this.store.saveIfNewer(threadId, new TaskReadMarker(taskReadMarker.server, trackedTask.account, trackedTask.workingDirectory, trackedTask.revision));
                        this.viewModel.activeTask = null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
