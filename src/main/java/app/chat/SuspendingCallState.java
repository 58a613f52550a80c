package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


/**
 * Continuation for ConsultationViewModel.respond. It keeps the locals and the last result
 * while the call is suspended.
 */
public final class SuspendingCallState extends ContinuationImpl {
    public ConsultationViewModel cachedStateMachine;
    public String key;
    public String name;
    public Object result;
    public final ConsultationViewModel owner;
    public int labelBits;

    public SuspendingCallState(ConsultationViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this as a resumption. respond then continues from the
        // saved state and ignores the null arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.respond(null, null, null, this);
    }
}
