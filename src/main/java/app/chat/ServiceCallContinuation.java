package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Keeps the state of a suspended waitForServer call. The fields hold locals across suspension
 * points, and label records where to resume.
 */
public final class ServiceCallContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public String key;
    public int label;
    public Ref.ObjectRef ref;
    public Object result0;
    public int step;
    public final ServerConnector this$0;
    public Object tmp;
    public ServerConnector tmp2;

    public ServiceCallContinuation(ServerConnector serverConnector, Continuation continuation) {
        super(continuation);
        this.this$0 = serverConnector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result0 = $result;
        // Setting the sign bit marks this as a resume, so waitForServer (internal: JVM name waitForServer$mobile) continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitForServer$mobile(null, this);
    }
}
