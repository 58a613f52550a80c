/*
 * Deferred no-argument action that runs the wrapped callback only if the flag fixed at
 * construction is true, and returns Unit either way.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalCallback extends Lambda implements Function0 {
    public final int classId;
    public final Function0 callback;
    public final boolean shouldInvoke;

    @Override
    public final Object invoke() {
        // Both branches behave the same, so classId does not change the outcome.
        switch (this.classId) {
            case 0:
                if (this.shouldInvoke) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.shouldInvoke) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * shouldInvoke is final, so a new instance is needed whenever the condition changes.
     */
    public ConditionalCallback(boolean shouldInvoke, Function0 callback, int i) {
        super(0);
        this.classId = i;
        this.shouldInvoke = shouldInvoke;
        this.callback = callback;
    }
}
