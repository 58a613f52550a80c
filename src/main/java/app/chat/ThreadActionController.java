package app.chat;

public final class ThreadActionController {
    public final I2.y_2 scope;
    public final RemoteClient repository;
    public final x2.a_2 source;
    public final x2.e_2 effect;
    public final x2.c_2 callback;
    public final N.k0_2 stateHolder;

    public ThreadActionController(r1.a_2 scope, RemoteClient repository, ViewModelAction source, X2.l_2 effect, B.S0_2 callback) {
        y2.j_2.e(repository, "repository");
        this.scope = scope;
        this.repository = repository;
        this.source = source;
        this.effect = effect;
        this.callback = callback;
        // State starts as null, so dispatchAction does nothing until a state is set.
        this.stateHolder = N.d_2.P(null, N.X_2.o);
    }

    public final void dispatchAction(String action, GoalStateDto goalSt, String runId) {
        y2.j_2.e(action, "action");
        y2.j_2.e(goalSt, "state");
        ThreadActionState current = currentState();
        if (current == null) {
            return;
        }
        // A busy state drops the call, so this path starts only one action at a time.
        if (!current.busy) {
            Object selected = this.source.d();
            ThreadGoalDto threadGoalDto = current.goal;
            // The action runs only when the state's goal matches the selected goal and
            // goalSt.scope matches its scope. Otherwise the call is dropped silently.
            if (y2.j_2.a(threadGoalDto, selected) && y2.j_2.a(goalSt.scope, threadGoalDto.scope)) {
                // Busy is set before launching, so repeat calls are ignored while the state stays
                // busy.
                ThreadActionState busyState = ThreadActionState.copy(current, null, null, null, null, true, null, 15);
                setState(busyState);
                LoginStateUpdater updater = new LoginStateUpdater(current, goalSt, this, busyState, action, runId, null);
                I2.B_2.u(this.scope, null, null, updater, 3);
            }
        }
    }

    public final void beginEdit(GoalStateDto goalSt) {
        y2.j_2.e(goalSt, "state");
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
        y2.j_2.e(argument, "argument");
        ThreadGoalDto threadGoalDto = (ThreadGoalDto) this.source.d();
        // With no selected goal the command is dropped and the state is untouched.
        if (threadGoalDto == null) {
            return;
        }
        // Command keywords are not kept as the edit text.
        String text = null;
        if (!l2.y_2.S(new String[]{"edit", "pause", "resume", "clear"}).contains(argument)) {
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
        I2.B_2.u(this.scope, null, null, handler, 3);
    }

    public final void setState(ThreadActionState state) {
        this.stateHolder.setValue(state);
    }
}
