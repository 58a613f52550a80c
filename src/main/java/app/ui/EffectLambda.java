package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The DisposableEffect bodies ContentLambda builds; kind picks the body. Kind 4 (foundation's
 * tapPressTextFieldModifier, library code): when the interaction source changes or leaves, a press
 * still held on it is cancelled.
 */
public final class EffectLambda extends Lambda implements Function1 {
    public final MutableState state;
    public final int kind;
    public final MutableInteractionSource source;

    public EffectLambda(MutableState state, int kind, MutableInteractionSource source) {
        super(1);
        this.state = state;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            default:
                return (DisposableEffectResult) () -> {
                    PressInteraction.Press press = (PressInteraction.Press) state.getValue();
                    if (press != null) {
                        source.tryEmit(new PressInteraction.Cancel(press));
                        state.setValue(null);
                    }
                };
        }
    }
}
