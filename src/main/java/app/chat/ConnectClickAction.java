package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A click of one of the connection panel's two route buttons: it hands the typed Supervisor
 * control token and which route was asked for to the panel's callback. Kind 0 is the private
 * Tailscale route, kind 1 the public internet one (ngrok or Funnel).
 */
public final class ConnectClickAction extends Lambda implements Function0 {
    public final Function2 callback;
    public final MutableState token;
    public final int kind;

    public ConnectClickAction(Function2 callback, MutableState token, int kind) {
        super(0);
        this.callback = callback;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The second argument tells whether the private route was asked for.
        return this.callback.invoke((String) this.token.getValue(), Boolean.valueOf(this.kind == 0));
    }
}
