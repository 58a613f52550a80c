/*
 * Calls QuotaWindowRow again with the window, modifier and expanded flag captured at construction,
 * using the composer it is invoked with. The stored change flags get bit 0 set and pass through
 * RecomposeScopeImplKt.updateChangedFlags, while the defaults mask is passed unchanged.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReviewSectionLambda extends Lambda implements Function2 {
    public final QuotaWindowDto window;
    public final Modifier modifier;
    public final boolean expanded;
    /**
     * changed and defaults are the flag ints of the QuotaWindowRow call being repeated.
     */
    public final int changed;
    public final int defaults;

    public ReviewSectionLambda(QuotaWindowDto sectionModel, Modifier modifier, boolean expanded, int changed, int defaults) {
        super(2);
        this.window = sectionModel;
        this.modifier = modifier;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the change flags is forced on before RecomposeScopeImplKt.updateChangedFlags is applied; for example, a
        // changed value of 6 becomes 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuotaViewsKt.QuotaWindowRow(this.window, this.modifier, this.expanded, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
