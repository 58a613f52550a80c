package app.ui;

import androidx.compose.runtime.State;

import drawing.Size;
import foundation.Thumb;
import geometry.Position;
import geometry.Sizes;
import graphics.LayerPainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import node.LineDrawScope;
import offsets.OffsetMath;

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

    /**
     * The State is read on every call, so the latest value is used rather than the one at
     * construction.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                long packed = ((Position) arg).packedValue;
                ((Function1) this.value.getValue()).invoke(new Position(packed));
                return Unit.INSTANCE;
            }
            case 1: {
                // Draws the content, then a horizontal line centred on the bottom edge.
                LineDrawScope scope = (LineDrawScope) arg;
                scope.drawContent();
                State holder = this.value;
                float strokeWidth = scope.toPx(((Thumb) holder.getValue()).width);
                Size canvas = scope.canvas;
                // The line's centre sits half a stroke above the bottom, so the stroke's lower
                // edge meets the bottom edge. For example, height 100 and stroke 4 give y 98.
                float y = Sizes.height(canvas.getSize()) - strokeWidth / 2;
                Size.drawLine(scope, ((Thumb) holder.getValue()).brush, OffsetMath.pack(0.0F, y), OffsetMath.pack(Sizes.width(canvas.getSize()), y), strokeWidth, 0.0F, 496);
                return Unit.INSTANCE;
            }
            // Kinds 2-4 behave identically, each setting the layer factor from the current value.
            case 2:
                ((LayerPainter) arg).setFactor(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                ((LayerPainter) arg).setFactor(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                ((LayerPainter) arg).setFactor(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            // Kinds above 4 map a float through the current function.
            default: {
                float floatValue = ((Number) arg).floatValue();
                return (Float) ((Function1) this.value.getValue()).invoke(Float.valueOf(floatValue));
            }
        }
    }
}
