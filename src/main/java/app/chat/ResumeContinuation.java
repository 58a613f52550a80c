package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ConsultationViewModel2 repository;
    public Object result;
    public int label;
    public ConsultationViewModel2 owner;
    public String text;
    public ConsultationEntry current;
    public String title;

    public ResumeContinuation(ConsultationViewModel2 consultationViewModel2, Continuation continuation) {
        this.repository = consultationViewModel2;
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so resume() continues from the saved
        // label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resume(null, this);
    }
}
