package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A remembered click that hands one value to a one-argument callback; kind 1 is a consultation
 * request-type option (ContentLambda kind 5), which gives its stored value to the panel's setter.
 */
public final class ChatActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public ChatActionLambda(int kind, Function1 callback, Object value) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
