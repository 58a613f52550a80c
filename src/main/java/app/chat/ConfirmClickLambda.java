package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm button of a control dialog (ScreenContentLambda kind 0): hands the button's text to
 * the dialog's action, then closes the dialog.
 */
public final class ConfirmClickLambda extends Lambda implements Function0 {
    public final Function1 onConfirm;
    public final String text;
    public final Function0 onDismiss;

    public ConfirmClickLambda(Function1 onConfirm, String text, Function0 onDismiss) {
        super(0);
        this.onConfirm = onConfirm;
        this.text = text;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onConfirm.invoke(this.text);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
