package app.chat;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.WebSocketListener;

/**
 * Keeps openTerminal's state between suspensions; listener, iterator and session keep its
 * locals alive across them.
 */
public final class SessionContinuation extends ContinuationImpl {

    public WebSocketListener listener;
    public Iterator iterator;
    public ConsultationViewModel session;
    public Object result;
    public int label;
    public final ConsultationViewModel owner;

    public SessionContinuation(ConsultationViewModel conversationViewModel, Continuation completion) {
        super(completion);
        this.owner = conversationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets openTerminal (internal: JVM name openTerminal$mobile) resume at label instead of starting over.
        return this.owner.openTerminal$mobile(null, this);
    }
}
