package app.ui;

import app.chat.ZoomPanState;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The image viewer's zoom button (kind 28): back to the whole image, unscaled and centred. */
public final class ClickLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ClickLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ZoomPanState state = (ZoomPanState) this.target;
        state.scaleState.setValue(Float.valueOf(1.0f));
        // Offset.Zero is the packed 0.
        state.offsetState.setValue(Bridges.offsetBox(0L));
        return Unit.INSTANCE;
    }
}
