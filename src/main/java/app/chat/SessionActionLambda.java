package app.chat;

/**
 * A zero-argument action on target: kind 1 selects it, 0 sends clear, 2 pause, and any other kind
 * resume. Commands always pass null as the third argument.
 */
public final class SessionActionLambda extends y2.k_2 implements x2.a_2 {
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
    public final Object d() {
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
        return k2.z_2.a;
    }
}
