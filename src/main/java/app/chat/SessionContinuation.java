package app.chat;

import java.util.Iterator;

/**
 * Keeps connectWebSocket's state between suspensions; listener, iterator and session keep its
 * locals alive across them.
 */
public final class SessionContinuation extends q2.c_2 {

    public Z2.F_2 listener;
    public Iterator iterator;
    public ConversationViewModel session;
    public Object result;
    public int label;
    public final ConversationViewModel owner;

    public SessionContinuation(ConversationViewModel conversationViewModel, o2.d_2 completion) {
        super(completion);
        this.owner = conversationViewModel;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit of the label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets connectWebSocket resume at label instead of starting over.
        return this.owner.connectWebSocket(null, this);
    }
}
