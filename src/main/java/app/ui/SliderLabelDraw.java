/*
 * Adapts a State so that a draw, layer or input callback reads its current value on every call
 * rather than the value captured when the callback was built. Kinds 0 and the default forward the
 * argument to the function held in the state; kind 1 draws a bottom border from a BorderStroke
 * state; kinds 2-4 set a layer's alpha.
 */
package app.ui;

import androidx.compose.runtime.State;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callbacks that read their current behaviour from a {@link State}; {@code kind} selects the body.
 */
public final class SliderLabelDraw extends Lambda implements Function1 {
    public final int kind;
    public final State value;

    public SliderLabelDraw(State value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The offset is unboxed to its packed form and reboxed, and then passed to
                // whichever function the state holds at the moment of the call.
                long packed = Bridges.unbox((Offset) arg);
                ((Function1) this.value.getValue()).invoke(Bridges.offsetBox(packed));
                return Unit.INSTANCE;
            }
            case 1: {
                // Draws the content, then a horizontal line centred on the bottom edge.
                ContentDrawScope scope = (ContentDrawScope) arg;
                scope.drawContent();
                State holder = this.value;
                // The stroke width is converted from the stroke's width to pixels using the draw
                // scope's density.
                float strokeWidth = Bridges.toPx(scope, Bridges.getWidth((BorderStroke) holder.getValue()));
                long canvas = Bridges.getSize(scope);
                // The line sits half a stroke above the bottom edge so the whole stroke stays
                // inside the bounds; with height 40 and stroke 2, y is 39.
                float y = Bridges.getHeight(canvas) - strokeWidth / 2;
                Bridges.drawLineDefault(scope, ((BorderStroke) holder.getValue()).getBrush(), OffsetKt.Offset(0.0F, y), OffsetKt.Offset(Bridges.getWidth(canvas), y), strokeWidth, 0, null, 0.0F, null, 0, 496);
                return Unit.INSTANCE;
            }
            // Kinds 2-4 behave identically, each setting the layer's alpha from the current value.
            case 2:
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                ((GraphicsLayerScope) arg).setAlpha(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            default: {
                float floatValue = ((Number) arg).floatValue();
                // The result of the held function is returned cast to Float, so that function must
                // return a Float.
                return (Float) ((Function1) this.value.getValue()).invoke(Float.valueOf(floatValue));
            }
        }
    }
}
