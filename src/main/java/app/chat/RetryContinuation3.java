/*
 * Keeps the suspended state of AppUtils.verifyFileChecksum between resumptions, with L$0 holding a
 * string local.
 */
package app.chat;

import app.core.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label to mark a resumption, then re-enters verifyFileChecksum with
        // this continuation.
        return AppUtils.verifyFileChecksum(null, null, 0L, this);
    }

    public RetryContinuation3(Continuation continuation) {
        super(continuation);
    }
}
