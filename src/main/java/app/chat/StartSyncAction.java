/*
 * A no-argument callback that marks an operation as running and starts StartSyncTask in the given
 * scope. The task receives the action, the handler, the three pending states and the running state
 * itself, so all the work after the flag is set happens inside that task.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class StartSyncAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final MutableState running;
    public final Function2 action;
    public final ConsultationState handler;
    public final MutableState pendingFirst;
    public final MutableState pendingSecond;
    public final MutableState pendingThird;

    public StartSyncAction(CoroutineScope scope, MutableState running, Function2 action, ConsultationState handler, MutableState pendingFirst, MutableState pendingSecond, MutableState pendingThird) {
        super(0);
        this.scope = scope;
        this.running = running;
        this.action = action;
        this.handler = handler;
        this.pendingFirst = pendingFirst;
        this.pendingSecond = pendingSecond;
        this.pendingThird = pendingThird;
    }

    @Override
    public final Object invoke() {
        // running is set on the calling thread before the launch, so readers see true even before
        // the coroutine starts.
        this.running.setValue(Boolean.TRUE);
        StartSyncTask task = new StartSyncTask((Function2) this.action, this.handler, this.pendingFirst, this.pendingSecond, this.pendingThird, this.running, null);
        // The returned Job is discarded, so each invoke starts a separate task that this callback
        // cannot cancel.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
