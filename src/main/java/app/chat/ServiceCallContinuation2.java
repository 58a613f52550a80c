/*
 * Resumption object for ConsultationViewModel.compactThread. Each resume stores the incoming
 * result, sets the label's sign bit and calls compactThread again with this object, passing null
 * for the string argument.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ServiceCallContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public ConsultationViewModel owner;
    public final ConsultationViewModel service;

    public ServiceCallContinuation2(ConsultationViewModel viewModel, Continuation completion) {
        super(completion);
        this.service = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.compactThread((String) null, this);
    }
}
