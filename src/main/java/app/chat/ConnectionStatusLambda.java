/*
 * Replays CodexComposables.ShowImageAttachment with a stored MessagePartDto and content function,
 * as a composable lambda that takes the composer and a flags int; both kind values run the same
 * call.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConnectionStatusLambda extends Lambda implements Function2 {
    public final int kind;
    public final MessagePartDto modifier;
    public final Function1 content;
    public final int changed;

    /**
     * The constructor takes the changed flags third and kind last, so the argument order does not
     * follow the field order.
     */
    public ConnectionStatusLambda(MessagePartDto messagePartDto, Function1 function1, int i, int i2) {
        super(2);
        this.kind = i2;
        this.modifier = messagePartDto;
        this.content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changed is OR-ed with 1 before RecomposeScopeImplKt.updateChangedFlags, so the lowest bit is always set. For
                // example, 6 becomes 7.
                int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // modifier and content are passed through as stored, so each replay receives the
                // same part and callback.
                CodexComposables.ShowImageAttachment(this.modifier, this.content, composer, intValue);
                return Unit.INSTANCE;
            default:
                // The incoming int is read and dropped; the flags passed on come only from the
                // stored changed value.
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CodexComposables.ShowImageAttachment(this.modifier, this.content, composer2, intValue2);
                return Unit.INSTANCE;
        }
    }
}
