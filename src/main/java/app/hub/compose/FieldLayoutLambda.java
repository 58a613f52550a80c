package app.hub.compose;

import N.Composer;
import N.ComposerKt;
import k2.Unit;
import x2.Function2;
import y2.Lambda;

/**
 * Re-invokes p2_2.b with every argument captured at construction, so each call repeats the same
 * slots, padding and flags.
 */
public final class FieldLayoutLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final Function2 labelSlot;
    public final x2.f_2 placeholderSlot;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 prefixSlot;
    public final Function2 suffixSlot;
    public final boolean enabled;
    public final float fraction;
    public final Function2 containerSlot;
    public final Function2 supportingSlot;
    public final v.f0_2 padding;
    public final int changed;
    public final int changedHigh;

    /**
     * Slots arrive as V.b_2 and are stored under wider types. The casts back to V.b_2 in invoke
     * cannot fail, because only V.b_2 values are ever assigned.
     */
    public FieldLayoutLambda(Function2 content, V.b_2 labelSlot, V.b_2 placeholderSlot, V.b_2 leadingSlot, V.b_2 trailingSlot, V.b_2 prefixSlot, V.b_2 suffixSlot, boolean enabled, float fraction, V.b_2 containerSlot, V.b_2 supportingSlot, v.f0_2 padding, int changed, int changedHigh) {
        super(2);
        this.content = content;
        this.labelSlot = labelSlot;
        this.placeholderSlot = placeholderSlot;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.enabled = enabled;
        this.fraction = fraction;
        this.containerSlot = containerSlot;
        this.supportingSlot = supportingSlot;
        this.padding = padding;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override // x2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in changed before ComposerKt.a0. changedHigh goes through a0
        // unaltered.
        int changedArg = ComposerKt.a0(this.changed | 1);
        int changedHighArg = ComposerKt.a0(this.changedHigh);
        p2_2.b(this.content, (V.b_2) this.labelSlot, (V.b_2) this.placeholderSlot, (V.b_2) this.leadingSlot, (V.b_2) this.trailingSlot, (V.b_2) this.prefixSlot, (V.b_2) this.suffixSlot, this.enabled, this.fraction, (V.b_2) this.containerSlot, (V.b_2) this.supportingSlot, this.padding, composer, changedArg, changedHighArg);
        return Unit.INSTANCE;
    }
}
