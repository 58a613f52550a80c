package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument action on target: kind 1 selects it, 0 sends clear, 2 pause, and any other kind
 * resume. Commands always pass null as the third argument.
 */
public final class SessionActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final SessionStore store;
    public final SessionItem target;

    public SessionActionLambda(SessionStore store, SessionItem target, int kind) {
        super(0);
        this.kind = kind;
        this.store = store;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            this.store.sendCommand("clear", this.target, null);
            break;
        case 1:
            this.store.select(this.target);
            break;
        case 2:
            this.store.sendCommand("pause", this.target, null);
            break;
        default:
            this.store.sendCommand("resume", this.target, null);
            break;
        }
        return Unit.INSTANCE;
    }
}
