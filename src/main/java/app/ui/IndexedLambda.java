/*
 * Draws the consultation sheet's CloseButton as a composable slot, wired to the receiver panel
 * through PanelAction 0, and skips that drawing when Compose reports nothing changed.
 */
package app.ui;

import app.chat.ConsultationPanel;
import app.chat.PanelAction;
import app.consult.ConsultationSheetKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Composable slots told apart by index; 18 is the consultation result dialog's close button. */
public final class IndexedLambda extends Lambda implements Function2 {
    public final int index;
    public final Object receiver;

    public IndexedLambda(int index, Object receiver) {
        super(2);
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The slot is skipped only when bits 0–1 of changed equal 2 and the composer allows
        // skipping; for example, changed 6 (binary 110) gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The receiver must be a ConsultationPanel, or this cast throws ClassCastException.
            ConsultationSheetKt.CloseButton(new PanelAction((ConsultationPanel) receiver, 0), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
