/*
 * A no-argument task that resets a boolean state to false and then passes a stored key to a
 * callback. The mode chosen at construction picks a switch branch, and every branch runs the same
 * two steps in the same order.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagTask extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke; values other than 0, 1 and 2 fall to the default
     * branch.
     */
    public final int mode;
    /**
     * Called exactly once per invoke, with key as its only argument, after the flag is reset.
     */
    public final Function1 callback;
    public final String key;
    public final MutableState flag;

    public ClearFlagTask(Function1 callback, String key, MutableState flag, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 2 and any unknown value write Boolean.FALSE directly, while mode 1 goes through
        // the flag setter. In every branch the flag is cleared before the callback receives the key.
        switch (this.mode) {
            case 0: {
                Boolean done = Boolean.FALSE;
                this.flag.setValue(done);
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
            }
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
            case 2: {
                Boolean done = Boolean.FALSE;
                this.flag.setValue(done);
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
            }
            default: {
                Boolean done = Boolean.FALSE;
                this.flag.setValue(done);
                this.callback.invoke(this.key);
                return Unit.INSTANCE;
            }
        }
    }
}
