/*
 * Holds the suspended state of UpdateDownloader.selectDownloadCandidate, and on resumption stores
 * the result and calls that method again with this continuation.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    /**
     * Slot where the suspended method can keep an UpdateDownloader across a suspension.
     */
    public UpdateDownloader step;
    public Object result;
    public int state;
    public final UpdateDownloader flow;

    public FlowContinuation(UpdateDownloader flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.flow.selectDownloadCandidate(this);
    }
}
