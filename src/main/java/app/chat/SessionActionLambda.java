package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument action on target: kind 1 edits it, 0 sends clear, 2 pause, and any other kind
 * resume. Commands always pass null as the third argument.
 */
public final class SessionActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final ThreadActionController store;
    public final GoalStateDto target;

    public SessionActionLambda(ThreadActionController store, GoalStateDto target, int kind) {
        super(0);
        this.kind = kind;
        this.store = store;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            this.store.dispatchAction("clear", this.target, null);
            break;
        case 1:
            this.store.beginEdit(this.target);
            break;
        case 2:
            this.store.dispatchAction("pause", this.target, null);
            break;
        default:
            this.store.dispatchAction("resume", this.target, null);
            break;
        }
        return Unit.INSTANCE;
    }
}
