package app.chat;

import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

/**
 * Calls UsageDialog (the titled dialog frame) again with the arguments it captured.
 */
public final class ContentWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function0 $content;
    public final Function3 $enabled;
    public final boolean $modifier;
    public final Modifier $onClick;
    public final String $text;

    /**
     * Fields keep their constructor roles: $enabled holds the ComposableLambdaImpl lambda, $modifier the boolean.
     */
    public ContentWrapper(String str, Function0 function0, boolean z, Modifier function2, ComposableLambdaImpl composableLambda, int i, int i2) {
        super(2);
        this.$text = str;
        this.$content = function0;
        this.$modifier = z;
        this.$onClick = function2;
        this.$enabled = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set in the changed flags before they go through RecomposeScopeImplKt.updateChangedFlags. The incoming second
        // argument is not used.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$$default;
        ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.$enabled;
        UsageDialogFrame.UsageDialog(this.$text, this.$content, this.$modifier, this.$onClick, (Function3) composableLambda, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
