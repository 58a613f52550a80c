/*
 * Holds the arguments of one p2_2.b call so invoke can repeat it against the Composer it receives,
 * returning Unit. The constructor accepts every slot except content as ComposableLambdaImpl but
 * stores them in the wider Function2 and Function3 fields, and invoke casts each back before
 * forwarding. Both flag words pass through ComposerKt.a0 before the call.
 */
package app.hub.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


public final class FieldLayoutLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final Function2 labelSlot;
    /**
     * The only slot stored as Function3; like the other slots it is cast back to
     * ComposableLambdaImpl when forwarded.
     */
    public final Function3 placeholderSlot;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final Function2 prefixSlot;
    public final Function2 suffixSlot;
    public final boolean enabled;
    public final float fraction;
    public final Function2 containerSlot;
    public final Function2 supportingSlot;
    public final PaddingValues padding;
    public final int changed;
    public final int changedHigh;

    /**
     * Only content may be an arbitrary Function2; every other slot arrives as
     * ComposableLambdaImpl, which is what lets the casts in invoke succeed, since these final
     * fields are assigned nowhere else.
     */
    public FieldLayoutLambda(Function2 content, ComposableLambdaImpl labelSlot, ComposableLambdaImpl placeholderSlot, ComposableLambdaImpl leadingSlot, ComposableLambdaImpl trailingSlot, ComposableLambdaImpl prefixSlot, ComposableLambdaImpl suffixSlot, boolean enabled, float fraction, ComposableLambdaImpl containerSlot, ComposableLambdaImpl supportingSlot, PaddingValues padding, int changed, int changedHigh) {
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
        int changedArg = ComposerKt.a0(this.changed | 1);
        // changedHigh goes to a0 without bit 0 being set; only the low word gets that bit.
        int changedHighArg = ComposerKt.a0(this.changedHigh);
        p2_2.b(this.content, (ComposableLambdaImpl) this.labelSlot, (ComposableLambdaImpl) this.placeholderSlot, (ComposableLambdaImpl) this.leadingSlot, (ComposableLambdaImpl) this.trailingSlot, (ComposableLambdaImpl) this.prefixSlot, (ComposableLambdaImpl) this.suffixSlot, this.enabled, this.fraction, (ComposableLambdaImpl) this.containerSlot, (ComposableLambdaImpl) this.supportingSlot, this.padding, composer, changedArg, changedHighArg);
        return Unit.INSTANCE;
    }
}
