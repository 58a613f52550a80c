package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThreadActionController {
    public final CoroutineScope scope;
    public final RemoteClient repository;
    public final Function0 source;
    public final Function2 effect;
    public final Function1 callback;
    public final MutableState stateHolder;

    public ThreadActionController(CloseableCoroutineScope scope, RemoteClient repository, ViewModelAction source, X2.l_2 effect, B.S0_2 callback) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.scope = scope;
        this.repository = repository;
        this.source = source;
        this.effect = effect;
        this.callback = callback;
        // State starts as null, so dispatchAction does nothing until a state is set.
        this.stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void dispatchAction(String action, GoalStateDto goalSt, String runId) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(goalSt, "state");
        ThreadActionState current = currentState();
        if (current == null) {
            return;
        }
        // A busy state drops the call, so this path starts only one action at a time.
        if (!current.busy) {
            Object selected = this.source.invoke();
            ThreadGoalDto threadGoalDto = current.goal;
            // The action runs only when the state's goal matches the selected goal and
            // goalSt.scope matches its scope. Otherwise the call is dropped silently.
            if (Intrinsics.areEqual(threadGoalDto, selected) && Intrinsics.areEqual(goalSt.scope, threadGoalDto.scope)) {
                // Busy is set before launching, so repeat calls are ignored while the state stays
                // busy.
                ThreadActionState busyState = ThreadActionState.copy(current, null, null, null, null, true, null, 15);
                setState(busyState);
                LoginStateUpdater updater = new LoginStateUpdater(current, goalSt, this, busyState, action, runId, null);
                BuildersKt.launch$default(this.scope, null, null, updater, 3, null);
            }
        }
    }

    public final void beginEdit(GoalStateDto goalSt) {
        Intrinsics.checkNotNullParameter(goalSt, "state");
        ThreadActionState current = currentState();
        ThreadActionState updated = null;
        if (current != null) {
            // A missing goal or goal text becomes an empty edit text.
            String goalText = goalSt.goal != null ? goalSt.goal.text : null;
            updated = ThreadActionState.copy(current, null, "edit", goalText == null ? "" : goalText, goalSt, false, null, 17);
        }
        // Without a current state this writes null, so the state stays null.
        setState(updated);
    }

    public final ThreadActionState currentState() {
        return (ThreadActionState) this.stateHolder.getValue();
    }

    public final void applyCommand(String argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        ThreadGoalDto threadGoalDto = (ThreadGoalDto) this.source.invoke();
        // With no selected goal the command is dropped and the state is untouched.
        if (threadGoalDto == null) {
            return;
        }
        // Command keywords are not kept as the edit text.
        String text = null;
        if (!SetsKt.setOf(new String[]{"edit", "pause", "resume", "clear"}).contains(argument)) {
            text = argument;
        }
        // Keywords end as an empty text; any other argument, including an empty one, is kept as
        // given.
        if (text == null) {
            text = "";
        }
        ThreadActionState pending = new ThreadActionState(threadGoalDto, text, null, true, 42);
        setState(pending);
        ThreadActionHandler handler = new ThreadActionHandler(threadGoalDto, this, pending, argument, null);
        BuildersKt.launch$default(this.scope, null, null, handler, 3, null);
    }

    public final void setState(ThreadActionState state) {
        this.stateHolder.setValue(state);
    }
}
