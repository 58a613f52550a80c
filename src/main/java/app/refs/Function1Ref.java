package app.refs;

import app.chat.ConsultationPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** One-argument method references, told apart by the id given at construction (22: loadConsultations). */
public final class Function1Ref extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public Function1Ref(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        ((ConsultationPanel) this.receiver).loadConsultations(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
