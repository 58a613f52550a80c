package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A goal dialog button on the goal read from the server: 0 clears it (the confirmed removal), 1
 * opens it for editing, 2 pauses it, 3 resumes it.
 */
public final class GoalClearLambda extends Lambda implements Function0 {
    public final int id;
    public final ThreadActionController controller;
    public final GoalStateDto goalState;

    public GoalClearLambda(ThreadActionController controller, GoalStateDto goalState, int id) {
        super(0);
        this.id = id;
        this.controller = controller;
        this.goalState = goalState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.controller.dispatchAction("clear", this.goalState, null);
                break;
            case 1:
                this.controller.beginEdit(this.goalState);
                break;
            case 2:
                this.controller.dispatchAction("pause", this.goalState, null);
                break;
            default:
                this.controller.dispatchAction("resume", this.goalState, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
