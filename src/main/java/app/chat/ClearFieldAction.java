/*
 * Clears a text state and reports to a two-argument callback, in one of two orders chosen by kind.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClearFieldAction extends Lambda implements Function0 {
    public final Function2 callback;
    public final int kind;
    public final MutableState state;

    public ClearFieldAction(Function2 function2, MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.callback = function2;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads the text before clearing it, so the callback gets true and the text that
        // was entered. Any other kind clears first, then passes false and an empty string.
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                MutableState mutableState = this.state;
                String str = (String) mutableState.getValue();
                this.callback.invoke(bool, str);
                mutableState.setValue("");
                return Unit.INSTANCE;
            default:
                this.state.setValue("");
                Boolean bool2 = Boolean.FALSE;
                this.callback.invoke(bool2, "");
                return Unit.INSTANCE;
        }
    }
}
