/*
 * Suspension frame for ConsultationViewModel.pairSupervisor. It keeps the resumed result and a
 * state label, and on resume calls pairSupervisor again with itself so the method continues where
 * it stopped.
 */
package app.chat;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    /**
     * Holds the view model while pairSupervisor is suspended.
     */
    public ConsultationViewModel L$0;
    public Object result;
    public int label;
    public final ConsultationViewModel this$0;

    public ViewModelContinuation(ConsultationViewModel consultationViewModel2, Continuation continuation) {
        super(continuation);
        this.this$0 = consultationViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters pairSupervisor with this continuation. An IOException thrown there
        // propagates out of invokeSuspend.
        try {
            return this.this$0.pairSupervisor(this);
        } catch (IOException e) {
            throw ViewModelContinuation.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Throws its argument unchanged. The unchecked type parameter lets the IOException leave
     * invokeSuspend, which declares no checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
