/*
 * Click action that publishes a string value in one of two ways: it stores the value in a
 * MutableState or passes it to a callback.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ValueUpdateAction extends Lambda implements Function0 {
    public final boolean $callImmediately;
    public final Function2 $onValueChange;
    public final String $value;
    public final MutableState $valueState$delegate;

    public ValueUpdateAction(boolean callImmediately, String value, Function2 onValueChange, MutableState valueState) {
        super(0);
        this.$callImmediately = callImmediately;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$valueState$delegate = valueState;
    }

    @Override
    public final Unit invoke() {
        // Example: callImmediately true with value "a" sets the state to "a" and never calls
        // onValueChange.
        if (this.$callImmediately) {
            this.$valueState$delegate.setValue(this.$value);
        } else {
            // The second argument is always null.
            this.$onValueChange.invoke(this.$value, null);
        }
        return Unit.INSTANCE;
    }
}
