package app.chat;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Carries findReachableEndpoint's locals between its re-entries through the saved fields.
 */
public final class ContinuationState extends q2.c_2 {
    public Object savedObject;
    public Serializable savedSerializable;
    public Object savedValue;
    public List savedList;
    public y2.u_2 savedRef;
    public Iterator savedIterator;
    public boolean savedFlag;
    public int savedIndex;
    public Object result;
    public int label;
    public final ServerConnector connector;

    public ContinuationState(ServerConnector serverConnector, o2.d_2 completion) {
        super(completion);
        this.connector = serverConnector;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connector.findReachableEndpoint(null, null, null, false, this);
    }
}
