/*
 * Resumption object for ConsultationViewModel.fetchAccountUsage. Each resume stores the incoming
 * result, sets the label's sign bit and re-enters fetchAccountUsage with this object, returning
 * whatever that call returns.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ServiceContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ConsultationViewModel owner;
    public ChatUiState service;
    public final ConsultationViewModel inner;

    public ServiceContinuation(ConsultationViewModel viewModel, Continuation completion) {
        super(completion);
        this.inner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.inner.fetchAccountUsage(this);
    }
}
