/*
 * Wraps ResultConfirm as a composable slot and passes on the panel, the result and the empty flag
 * it was built with.
 */
package app.chat;

import app.consult.ConsultationSheetKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The result dialog's confirm slot: sends the latest advice to Codex, or closes an empty result. */
public final class ConsultationLambda extends Lambda implements Function2 {
    public final ConsultationPanel panel;
    public final ConsultationResult result;
    /**
     * Taken as given; this class never inspects result to decide emptiness.
     */
    public final boolean empty;

    public ConsultationLambda(ConsultationPanel panel, ConsultationResult result, boolean empty) {
        super(2);
        this.panel = panel;
        this.result = result;
        this.empty = empty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips redrawing when the flags report nothing changed and the composer can skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 as the changed flags makes ResultConfirm compare its arguments itself.
            ConsultationSheetKt.ResultConfirm(panel, result, empty, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
