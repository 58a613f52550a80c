/*
 * Draws the result dialog's title as a composable slot. invoke passes only the empty flag to
 * ConsultationSheetKt.ResultTitle, with the caller's composer.
 */
package app.chat;

import app.consult.ConsultationSheetKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The result dialog's title slot (kind 1). */
public final class DialogTextLambda extends Lambda implements Function2 {
    public final int kind;
    public final boolean empty;

    public DialogTextLambda(int kind, boolean empty) {
        super(2);
        this.kind = kind;
        this.empty = empty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed flags report no change and the composer allows skipping, the title is
        // skipped; otherwise ResultTitle redraws it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConsultationSheetKt.ResultTitle(empty, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
