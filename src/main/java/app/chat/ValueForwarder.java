/*
 * Reads the current value of a MutableState when invoked and passes it to a one-argument callback,
 * so the callback gets the value at click time rather than at construction. Kind 0 forwards a
 * Boolean and kind 1 builds a HubAccessChange from the text. Kind 2 and every other kind forward
 * the String unchanged.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ValueForwarder extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onValue;
    public final MutableState state;

    /**
     * obj is cast to Function1 here, so an argument that is not a function fails at construction
     * with ClassCastException; kind is not range-checked.
     */
    public ValueForwarder(Object obj, MutableState mutableState, int i) {
        super(0);
        this.kind = i;
        this.onValue = (Function1) obj;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean zReadBoolean = (Boolean) this.state.getValue();
                this.onValue.invoke(zReadBoolean);
                return Unit.INSTANCE;
            case 1:
                // The text goes through StringsKt.trim and is then sent as a HubAccessChange with
                // "project" and true.
                String string = StringsKt.trim((String) this.state.getValue()).toString();
                HubAccessChange hubAccessChange = new HubAccessChange("project", string, true);
                this.onValue.invoke(hubAccessChange);
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.state.getValue();
                this.onValue.invoke(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) this.state.getValue();
                this.onValue.invoke(str2);
                return Unit.INSTANCE;
        }
    }
}
