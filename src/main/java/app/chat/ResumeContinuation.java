package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ConsultationViewModel repository;
    public Object result;
    public int label;
    public ConsultationViewModel owner;
    public String text;
    public ConsultationAdviceDto current;
    public String title;

    public ResumeContinuation(ConsultationViewModel consultationViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = consultationViewModel2;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so getConsultation() continues from the saved
        // label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getConsultation(null, this);
    }
}
