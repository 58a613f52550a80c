package app.properties;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * A bound reference to a MutableState's value (Kotlin's `state::value`): get reads the value now,
 * set writes it. kind is the case the caller builds (0); flags are Kotlin's reference flags.
 */
public final class StateValueRef extends MutablePropertyReference0Impl {
    public final int kind;

    public StateValueRef(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((MutableState) this.receiver).getValue();
    }

    @Override
    public void set(Object value) {
        ((MutableState) this.receiver).setValue(value);
    }
}
