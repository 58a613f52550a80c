/*
 * Calls one of two composables, chosen by classId, with arguments captured at construction. Case 0
 * calls CodexComposables.ActionButton with value as the label string, style as a ButtonVariant and
 * callback as a Function0. Every other id calls BoxWithConstraints with value as the Modifier,
 * style as the Alignment and callback as the content lambda. In both cases bit 0 of the stored
 * change flags is set before updateChangedFlags, and defaults is passed as stored.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class TextFieldLambda extends Lambda implements Function2 {
    public final int classId;
    public final Object value;
    public final Object style;
    public final boolean enabled;
    public final Function callback;
    public final int changed;
    public final int defaults;

    /**
     * value, style and callback are untyped because their types depend on classId. A mismatch
     * shows up only as a ClassCastException inside invoke.
     */
    public TextFieldLambda(Object value, Object style, boolean enabled, Function callback, int changed, int defaults, int classId) {
        super(2);
        this.classId = classId;
        this.value = value;
        this.style = style;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 of the stored change flags is forced on before RecomposeScopeImplKt.updateChangedFlags is applied, as in
                // the default case.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CodexComposables.ActionButton((String) this.value, (ButtonVariant) this.style, this.enabled, (Function0) this.callback, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The content must be a ComposableLambdaImpl, because the cast here requires it.
                BoxWithConstraintsKt.BoxWithConstraints((Modifier) this.value, (Alignment) this.style, this.enabled, (Function3) (ComposableLambdaImpl) (Function3) this.callback, composer2, updatedChanged2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
