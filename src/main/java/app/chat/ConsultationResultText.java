/*
 * Draws the result dialog's body as a composable slot that is invoked with a composer and changed
 * flags. It forwards the empty flag and the result to ConsultationSheetKt.ResultText, passing zero
 * as that call's own flags.
 */
package app.chat;

import app.consult.ConsultationSheetKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The result dialog's text slot: the consultation's advices, or the empty notice. */
public final class ConsultationResultText extends Lambda implements Function2 {
    public final boolean empty;
    public final ConsultationResult result;

    public ConsultationResultText(boolean empty, ConsultationResult result) {
        super(2);
        this.empty = empty;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the flags mark nothing changed and the composer can skip, the earlier output is
        // kept and ResultText is not called.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConsultationSheetKt.ResultText(empty, result, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
