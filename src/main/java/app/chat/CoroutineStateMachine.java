/*
 * Holds the suspended progress of ServerConnector.fetchSession$mobile: two saved strings, the last
 * resumed result, and a state label.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class CoroutineStateMachine extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int state;
    public final ServerConnector this$0;

    public CoroutineStateMachine(ServerConnector serverConnector, Continuation continuation) {
        super(continuation);
        this.this$0 = serverConnector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state follows the Kotlin coroutine convention that marks this
        // object as a resumption when it is passed back into the call.
        this.state |= Integer.MIN_VALUE;
        // fetchSession is internal: its JVM name carries the module name.
        return this.this$0.fetchSession$mobile(null, null, this);
    }
}
