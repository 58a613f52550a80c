/*
 * Stores every argument of a single DropdownMenuItem call in final fields so the call can be
 * repeated later with whatever Composer is handed to invoke. Nothing is computed at construction.
 * invoke casts its first argument to Composer, unboxes and discards the second, adjusts the change
 * flags and forwards the eleven captured values in DropdownMenuItem's parameter order, returning
 * Unit.
 */
package app.hub.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * DropdownMenuItem's restart lambda: re-invokes it with the captured content, action, modifier,
 * slots, colors, padding and interactions.
 */
public final class ButtonLayoutLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final Function0 action;
    public final Modifier modifier;
    public final Function2 leadingSlot;
    public final Function2 trailingSlot;
    public final boolean enabled;
    public final MenuItemColors config;
    public final PaddingValues padding;
    public final MutableInteractionSource interactions;
    public final int changed;
    public final int changedHigh;

    public ButtonLayoutLambda(Function2 content, Function0 action, Modifier modifier, Function2 leadingSlot, Function2 trailingSlot, boolean enabled, MenuItemColors config, PaddingValues padding, MutableInteractionSource interactions, int changed, int changedHigh) {
        // Arity 2 matches the (Composer, Integer) pair that invoke receives.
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

    /**
     * The Integer handed in is unboxed but never used, so the flags forwarded come only from the
     * captured fields, whatever value the caller passes.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets bit 0 set and passes through updateChangedFlags. changedHigh (the
        // $default mask) is passed raw, unlike in FieldLayoutLambda.
        int changedArg = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaddingValues padding = this.padding;
        MutableInteractionSource interactions = this.interactions;
        // enabled, config, padding and interactions must stay in these positions; the three
        // Function2 values (content, leadingSlot, trailingSlot) would still compile if swapped but
        // would fill the wrong slots.
        AndroidMenu_androidKt.DropdownMenuItem(this.content, this.action, this.modifier, this.leadingSlot, this.trailingSlot, this.enabled, this.config, padding, interactions, composer, changedArg, this.changedHigh);
        return Unit.INSTANCE;
    }
}
