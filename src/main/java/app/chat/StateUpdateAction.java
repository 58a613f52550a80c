package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens or closes one part of the connection panel: the flag is flipped and the text typed for
 * that part is cleared, so a closed part keeps no secret. Kind 2 is the external-route part (its
 * control token), kind 3 the private registration part (its app token).
 */
public final class StateUpdateAction extends Lambda implements Function0 {
    public final MutableState flag;
    public final MutableState text;
    public final int kind;

    public StateUpdateAction(MutableState flag, MutableState text, int kind) {
        super(0);
        this.flag = flag;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
        this.text.setValue("");
        return Unit.INSTANCE;
    }
}
