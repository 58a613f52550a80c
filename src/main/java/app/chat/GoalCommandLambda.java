package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A goal dialog button that works on the panel's state: 0 reads the current goal again (after an
 * error), 1 confirms replacing the unfinished goal with the objective waiting on the confirmation.
 */
public final class GoalCommandLambda extends Lambda implements Function0 {
    public final int id;
    public final ThreadActionController controller;
    public final GoalStateDto goalState;
    public final ThreadActionState panel;

    public GoalCommandLambda(ThreadActionController controller, GoalStateDto goalState, ThreadActionState panel, int id) {
        super(0);
        this.id = id;
        this.controller = controller;
        this.goalState = goalState;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // An empty command only loads the goal of the selected thread.
                this.controller.applyCommand("");
                break;
            default:
                this.controller.dispatchAction("replace", this.goalState, this.panel.getPendingAction());
                break;
        }
        return Unit.INSTANCE;
    }
}
