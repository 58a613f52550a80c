/*
 * Click handler that clears a flag through VoiceScreens.setFlag and then passes the current string
 * in valueState to a one-argument callback. The variant field selects a branch, but both branches
 * run the same steps.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSubmitAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 sink;
    public final MutableState flag;
    public final MutableState valueState;

    public TextSubmitAction(Lambda lambda, MutableState mutableState, MutableState mutableState2, int variant) {
        super(0);
        this.variant = variant;
        // The lambda must implement Function1, or this cast fails at construction.
        this.sink = (Function1) lambda;
        this.flag = mutableState;
        this.valueState = mutableState2;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                VoiceScreens.setFlag(this.flag, false);
                String value = (String) this.valueState.getValue();
                this.sink.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                VoiceScreens.setFlag(this.flag, false);
                String value = (String) this.valueState.getValue();
                this.sink.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
