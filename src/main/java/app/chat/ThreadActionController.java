/*
 * Keeps the state of thread goal actions in one snapshot MutableState and starts background work
 * for them. applyCommand replaces the state with a busy view for the currently selected target and
 * launches ThreadActionHandler. dispatchAction marks an idle state busy and launches
 * LoginStateUpdater. beginEdit and confirmClear only rewrite fields of the existing state. Every
 * change goes through setState, and the selected target is read from source at call time.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class ThreadActionController {
    public final CoroutineScope scope;
    public final ApiClient repository;
    public final Function0 source;
    public final Function2 effect;
    public final Function1 callback;
    /**
     * Starts as null. While it is null, dispatchAction and confirmClear do nothing, and beginEdit
     * sets null again.
     */
    public final MutableState stateHolder;

    public ThreadActionController(CoroutineScope scope, ApiClient repository, Function0 source, Function2 effect, Function1 callback) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.scope = scope;
        this.repository = repository;
        this.source = source;
        this.effect = effect;
        this.callback = callback;
        this.stateHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * runId is not null-checked and goes to LoginStateUpdater as given.
     */
    public final void dispatchAction(String action, GoalStateDto goalSt, String runId) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(goalSt, "state");
        ThreadActionState current = currentState();
        if (current == null) {
            return;
        }
        // A busy state ignores further dispatches, so a repeat while a request is running is
        // dropped.
        if (!current.getBusy()) {
            Object selected = this.source.invoke();
            GoalTarget target = current.getTarget();
            // The action runs only when the state's target is the selected one and goalSt.scope
            // matches its scope. Otherwise the call is dropped silently.
            if (Intrinsics.areEqual(target, selected) && Intrinsics.areEqual(goalSt.scope, target.scope)) {
                // The copy keeps every field except busy, set to true, and the sixth argument (the
                // error), cleared to null.
                ThreadActionState busyState = current.copy(current.getTarget(), current.getMode(), current.getText(), current.getGoal(), true, null, current.getConfirmation(), current.getPendingAction(), current.getClosed());
                setState(busyState);
                // busyState is stored before the launch, so the state is already busy when
                // dispatchAction returns. The updater receives both the earlier state and the busy
                // one.
                LoginStateUpdater updater = new LoginStateUpdater(current, goalSt, this, busyState, action, runId);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updater);
            }
        }
    }

    public final void beginEdit(GoalStateDto goalSt) {
        Intrinsics.checkNotNullParameter(goalSt, "state");
        ThreadActionState current = currentState();
        ThreadActionState updated = null;
        if (current != null) {
            String goalText = goalSt.goal != null ? goalSt.goal.objective : null;
            // Switches the mode to edit and stores goalSt as the goal. The text is the goal's
            // objective, or empty when the goal or objective is null, and busy and error are
            // cleared.
            updated = current.copy(current.getTarget(), "edit", goalText == null ? "" : goalText, goalSt, false, null, current.getConfirmation(), current.getPendingAction(), current.getClosed());
        }
        setState(updated);
    }

    /**
     * The goal dialog's "목표 제거": removing the goal is asked first, so the panel shows its clear
     * confirmation (as the /goal clear command does).
     */
    public final void confirmClear() {
        ThreadActionState current = currentState();
        if (current != null) {
            // Only the confirmation field changes, to "clear". busy is not checked, so this also
            // applies while a request is running.
            setState(current.copy(current.getTarget(), current.getMode(), current.getText(), current.getGoal(), current.getBusy(), current.getError(), "clear", current.getPendingAction(), current.getClosed()));
        }
    }

    /**
     * Reads the snapshot value, so a call made during composition subscribes that caller to later
     * changes.
     */
    public final ThreadActionState currentState() {
        return (ThreadActionState) this.stateHolder.getValue();
    }

    public final void applyCommand(String argument) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        GoalTarget target = (GoalTarget) this.source.invoke();
        // With no selected target the command is dropped and the state is untouched.
        if (target == null) {
            return;
        }
        // Command keywords are not kept as the edit text.
        String text = null;
        // For example, "pause" leaves the text empty, while "write tests" becomes the text. The
        // full argument still goes to ThreadActionHandler either way.
        if (!SetsKt.setOf(new String[]{"edit", "pause", "resume", "clear"}).contains(argument)) {
            text = argument;
        }
        if (text == null) {
            text = "";
        }
        // The new state replaces any earlier one, dropping its goal, error, confirmation and
        // pending action. It starts in view mode with busy true and closed false.
        ThreadActionState pending = new ThreadActionState(target, "view", text, null, true, null, null, null, false);
        setState(pending);
        ThreadActionHandler handler = new ThreadActionHandler(target, this, pending, argument);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, handler);
    }

    /**
     * Each assignment of a value not structurally equal to the current one notifies snapshot
     * readers. Setting an equal state changes nothing.
     */
    public final void setState(ThreadActionState state) {
        this.stateHolder.setValue(state);
    }
}
