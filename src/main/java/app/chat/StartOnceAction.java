/*
 * Starts a request at most once while startedState stays true. When invoked while enabled and not
 * yet started, it sets the flag and launches a StartRequestTask coroutine in the given scope,
 * handing it the client, content, UI map, completion callback and both extra states.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartOnceAction extends Lambda implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final MutableState startedState;
    public final CodexRequestDto client;
    public final Function2 content;
    public final SnapshotStateMap ui;
    public final Function0 onDone;
    public final MutableState firstState;
    public final MutableState secondState;

    public StartOnceAction(boolean enabled, CoroutineScope scope, MutableState startedState, CodexRequestDto client, ForwardCoroutine content, SnapshotStateMap ui, Function0 onDone, MutableState firstState, MutableState secondState) {
        super(0);
        this.enabled = enabled;
        this.scope = scope;
        this.startedState = startedState;
        this.client = client;
        this.content = content;
        this.ui = ui;
        this.onDone = onDone;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public final Object invoke() {
        // When the action is disabled or has already started, it does nothing and still returns
        // Unit.
        if (!((Boolean) this.startedState.getValue()).booleanValue() && this.enabled) {
            // The flag is set before the launch, so a second invocation that runs before the
            // coroutine starts already sees true.
            this.startedState.setValue(Boolean.TRUE);
            // startedState is also handed to the task; EmptyCoroutineContext keeps the scope's own
            // context, and CoroutineStart.DEFAULT schedules the coroutine at once.
            BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartRequestTask(this.client, 0, (ForwardCoroutine) this.content, this.ui, this.onDone, this.firstState, this.secondState, this.startedState, null));
        }
        return Unit.INSTANCE;
    }
}
