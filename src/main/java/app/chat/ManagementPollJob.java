package app.chat;

import app.core2.StateHolder;

/**
 * One-shot check run as a coroutine body; each run makes at most one send call and no other
 * change.
 */
public final class ManagementPollJob extends q2.i_2 implements x2.e_2 {
    public final ConversationViewModel monitor;

    public ManagementPollJob(ConversationViewModel conversationViewModel, o2.d_2 continuation) {
        super(2, continuation);
        this.monitor = conversationViewModel;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        // n builds a fresh copy through r and runs it with Unit; the result is always Unit.
        ManagementPollJob job = (ManagementPollJob) r((I2.y_2) scope, (o2.d_2) continuation);
        k2.z_2 unit = k2.z_2.a;
        job.u(unit);
        return unit;
    }

    @Override
    public final o2.d_2 r(Object obj, o2.d_2 continuation) {
        return new ManagementPollJob(this.monitor, continuation);
    }

    @Override
    public final Object u(Object obj) {
        k2.a_2.e(obj);
        final ConversationViewModel conversationViewModel = this.monitor;
        // Starts sending again when the socket is on, the store is running and no send job is active.
        if (conversationViewModel.socketEnabled) {
            StateHolder stateHolder = conversationViewModel.conversationStore;
            if (!y2.j_2.a(stateHolder.getState().status, "Stopped")) {
                Boolean bl = null;
                // A busy store skips the send even when no send job exists.
                if (!stateHolder.getState().busy) {
                    I2.m0_2 job = conversationViewModel.sendJob;
                    // A null send job counts the same as one whose b() returns false.
                    if (job == null || !job.b()) {
                        bl = Boolean.TRUE;
                    }
                    if (bl != null) {
                        ConversationViewModel.send(conversationViewModel, null, false, null, 15);
                    }
                }
            }
        }
        return k2.z_2.a;
    }
}
