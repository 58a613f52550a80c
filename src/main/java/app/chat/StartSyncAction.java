package app.chat;

/**
 * Marks the sync as running and launches StartSyncTask in scope; the result is always Unit.
 */
public final class StartSyncAction extends y2.k_2 implements x2.a_2 {
    public final I2.y_2 scope;
    public final N.c0_2 running;
    public final x2.e_2 action;
    public final ConsultationsDialogState handler;
    public final N.c0_2 pendingFirst;
    public final N.c0_2 pendingSecond;
    public final N.c0_2 pendingThird;

    public StartSyncAction(N2.e_2 scope, N.c0_2 running, X2.l_2 action, ConsultationsDialogState handler, N.c0_2 pendingFirst, N.c0_2 pendingSecond, N.c0_2 pendingThird) {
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
    public final Object d() {
        // running is set before the task is launched, so it already reads true when the task
        // starts; the task receives the same holder.
        this.running.setValue(Boolean.TRUE);
        StartSyncTask task = new StartSyncTask((X2.l_2) this.action, this.handler, this.pendingFirst, this.pendingSecond, this.pendingThird, this.running, null);
        I2.B_2.u(this.scope, null, null, task, 3);
        return k2.z_2.a;
    }
}
