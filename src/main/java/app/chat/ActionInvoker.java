package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback bound to one item (a task row's TrackedTask, a section key to load more of).
 * Every index hands that item to the callback once.
 * The callback's result is discarded and Unit is returned.
 */
public final class ActionInvoker
        extends Lambda
        implements Function0 {

    public final int index;

    public final Function1 callback;

    public final Object item;

    public ActionInvoker(Function1 function1,
                         Object taskAlert,
                         int i) {
        super(0);
        this.index = i;
        this.callback = function1;
        this.item = taskAlert;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            }
        }
    }
}
