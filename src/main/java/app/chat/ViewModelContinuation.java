package app.chat;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public ConsultationViewModel2 L$0;
    public Object result;
    public int label;
    public final ConsultationViewModel2 this$0;

    public ViewModelContinuation(ConsultationViewModel2 consultationViewModel2, Continuation continuation) {
        super(continuation);
        this.this$0 = consultationViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchSupervisorInfo with this continuation. An IOException thrown there
        // propagates out of invokeSuspend.
        return this.this$0.fetchSupervisorInfo(this);
    }
}
