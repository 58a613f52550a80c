package app.hub.compose;

import N.Composer;
import N.ComposerKt;
import k2.Unit;
import x2.Function0;
import x2.Function2;
import y2.Lambda;

/**
 * Re-invokes p_2.b with the captured content, action, modifier, slots, config, padding and
 * interactions.
 */
public final class ButtonLayoutLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final Function0 action;
    public final Z.q_2 modifier;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final boolean enabled;
    public final F0_2 config;
    public final v.f0_2 padding;
    public final u.l_2 interactions;
    public final int changed;
    public final int changedHigh;

    public ButtonLayoutLambda(Function2 content, Function0 action, Z.q_2 modifier, Function2 leadingSlot, Function2 trailingSlot, boolean enabled, F0_2 config, v.f0_2 padding, u.l_2 interactions, int changed, int changedHigh) {
        super(2);
        this.content = content;
        this.action = action;
        this.modifier = modifier;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.enabled = enabled;
        this.config = config;
        this.padding = padding;
        this.interactions = interactions;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override // x2.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets bit 0 set and passes through ComposerKt.a0. changedHigh is passed raw,
        // unlike in FieldLayoutLambda.
        int changedArg = ComposerKt.a0(this.changed | 1);
        v.f0_2 padding = this.padding;
        u.l_2 interactions = this.interactions;
        p_2.b(this.content, this.action, this.modifier, this.leadingSlot, this.trailingSlot, this.enabled, this.config, padding, interactions, composer, changedArg, this.changedHigh);
        return Unit.INSTANCE;
    }
}
