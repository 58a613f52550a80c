/*
 * Holds every argument of one ComposerFooter call and, when invoked with a Composer and an int,
 * repeats that call with the same captured values.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.composer.ComposerFooterKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposerFooterContent extends Lambda implements Function2 {
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $icon;
    public final Boolean $checked;
    public final boolean $enabled;
    public final ImageVector $activeColor;
    public final ImageVector $inactiveColor;
    public final String $contentDescription;
    /**
     * $$changed and $$default are the change and default bit masks captured from the original
     * call; this class only forwards them and never reads them itself.
     */
    public final int $$changed;
    public final int $$default;

    public ComposerFooterContent(String str, Function0 function0, Modifier modifier2, Boolean bool, boolean z, ImageVector colorValue, ImageVector colorValue2, String str3, int i, int i2) {
        super(2);
        this.$label = str;
        this.$onClick = function0;
        this.$icon = modifier2;
        this.$checked = bool;
        this.$enabled = z;
        this.$activeColor = colorValue;
        this.$inactiveColor = colorValue2;
        this.$contentDescription = str3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Entry point through the Function2 interface: the second argument arrives boxed and is
        // unboxed before the typed invoke.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low bit is OR-ed into the captured change flags and the result passes through
        // updateChangedFlags; the int given to this invoke is not used.
        ComposerFooterKt.ComposerFooter(this.$label, this.$onClick, this.$icon, this.$checked, this.$enabled, this.$activeColor, this.$inactiveColor, this.$contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
