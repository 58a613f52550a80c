/*
 * Holds a deferred call to one of three composables so it can be re-run later with the arguments
 * captured now: Markdown text, a section card, or one lazy-layout item. variant picks the target,
 * and the meaning of first, second and the two ints differs per variant.
 */
package app.chat;

import app.widgets.SectionCard;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeferredComposable extends Lambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int firstInt;
    public final int secondInt;

    public DeferredComposable(Object first, Object second, int firstInt, int secondInt, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always variant 2. Here firstInt is the item index and secondInt the caller's changed flags,
     * the reverse of the int roles in variants 0 and 1.
     */
    public DeferredComposable(LazyLayoutItemProvider itemProvider, int index, Object key, int changed) {
        super(2);
        this.variant = 2;
        this.first = itemProvider;
        this.firstInt = index;
        this.second = key;
        this.secondInt = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Each branch ORs 1 into the stored changed flags before passing them on, which asks the
        // target to recompose rather than skip. The flags given to invoke are read and ignored.
        switch (variant) {
            case 0:
                // In this branch first must be the String and second the TextStyle, and secondInt
                // is passed on as the defaults mask.
                int markdownChanged = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                MarkdownKt.MarkdownText((String) this.first, (TextStyle) this.second, composer, markdownChanged, this.secondInt);
                return Unit.INSTANCE;
            case 1:
                int cardChanged = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // secondInt is the defaults mask: bit 0 set means the modifier was left out.
                SectionCard.render((this.secondInt & 1) != 0 ? Modifier.Companion : (Modifier) this.first, (Function2) this.second, composer, cardChanged);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here and casts first to a
            // LazyLayoutItemProvider. The general constructor must therefore pair such variants
            // with one.
            default:
                int itemChanged = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                int index = this.firstInt;
                Object key = this.second;
                ((LazyLayoutItemProvider) this.first).Item(index, key, composer, itemChanged);
                return Unit.INSTANCE;
        }
    }
}
