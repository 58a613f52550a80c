/*
 * Serves as the continuation frame for the suspending ServerConnector.findReachableEndpoint call.
 * Its saved fields keep locals across suspension points, result holds the value delivered on
 * resumption, and label records which point to resume at.
 */
package app.chat;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ContinuationState extends ContinuationImpl {
    public Object savedObject;
    public Serializable savedSerializable;
    public Object savedValue;
    public List savedList;
    public Ref.ObjectRef savedRef;
    public Iterator savedIterator;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int label;
    public final ServerConnector connector;

    public ContinuationState(ServerConnector serverConnector, Continuation completion) {
        super(completion);
        this.connector = serverConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells findReachableEndpoint it is being resumed with this frame, so
        // it continues from the saved label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // findReachableEndpoint is internal: its JVM name carries the module name.
        return this.connector.findReachableEndpoint$mobile(null, null, null, false, this);
    }
}
