package app.actions;

import app.chat.ConsultationPanel;
import app.chat.ThreadActionController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * No-argument method references, told apart by the id given at construction (19: createConsultation,
 * 21: ThreadActionController.confirmClear).
 */
public final class ConfirmClearFunctionRef extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public ConfirmClearFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (this.id == 21) {
            ((ThreadActionController) this.receiver).confirmClear();
        } else {
            ((ConsultationPanel) this.receiver).createConsultation();
        }
        return Unit.INSTANCE;
    }
}
