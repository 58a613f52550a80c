package app.ui;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Reads a state's current value; kind 1 is the magnifier's animated position (ContentLambda kind 1). */
public final class ValueLambda extends Lambda implements Function0 {
    public final State state;
    public final int kind;

    public ValueLambda(State state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
