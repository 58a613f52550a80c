/*
 * Holds the state of one suspended ReplyWatchWorker.doWork call: the worker, a string, an
 * ApiClient and an Iterator kept across suspension, plus the last result and the state label.
 */
package app.chat;

import com.autocontrol.mobile.ReplyWatchWorker;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyWatchContinuation extends ContinuationImpl {
    public ReplyWatchWorker L$0;
    public String L$1;
    public ApiClient L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final ReplyWatchWorker this$0;

    public ReplyWatchContinuation(ReplyWatchWorker replyWatchWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = replyWatchWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit on label tells doWork that this continuation is resuming rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
