package app.chat;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Continuation state of the suspending export call (exportThread) on {@link ConsultationViewModel}.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
    /**
     * These fields keep the suspended export call's result, state and pending values between
     * suspension and resumption.
     */
    public java.lang.Object result;
    public int resumeState;
    public app.chat.ConsultationViewModel client;
    public java.lang.String pendingId;
    public java.lang.String pendingText;
    public android.net.Uri pendingName;
    public final app.chat.ConsultationViewModel target;

    public SuspendResultContinuation(@NotNull
    app.chat.ConsultationViewModel target, @org.jetbrains.annotations.Nullable
    Continuation completion) {
        super(completion);
        this.target = target;
    }

    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public final java.lang.Object invokeSuspend(@NotNull
    java.lang.Object result) {
        this.result = result;
        // Sets the high bit of the state to mark a resumption, then re-enters exportThread
        // with null arguments and this continuation.
        resumeState |= 0x80000000;
        return target.exportThread(null, null, null, this);
    }
}
