package app.refs;

import app.chat.ConsultationPanel;
import app.chat.ConsultationViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Two-argument method references, told apart by the id given at construction. */
public final class Function2Ref extends FunctionReferenceImpl implements Function2 {
    public final int id;

    public Function2Ref(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (id) {
            case 1:
                ((ConsultationViewModel) this.receiver).renameThread((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 2:
                return ((ConsultationViewModel) this.receiver).openTerminal$mobile((okhttp3.WebSocketListener) first, (Continuation) second);
            case 8:
                ((ConsultationPanel) this.receiver).sendConsultationAdviceToCodex((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 9:
                return ((ConsultationViewModel) this.receiver).getConsultation((String) first, (Continuation) second);
            default:
                return ((ConsultationViewModel) this.receiver).getConsultations(((Number) first).intValue(), (Continuation) second);
        }
    }
}
