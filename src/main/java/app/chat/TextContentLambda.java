package app.chat;

import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A menu item's text: the label as plain text (the model menu's effort levels, case 5, the
 * dictation menu's phone choices, case 6, the option menu's entries, case 13, and the recording menu's targets, case 17). A menu item's text slot is a (Composer, Int) lambda, so this one
 * is of arity 2; LabelContent, of arity 3, fits the buttons' RowScope slots only.
 */
public final class TextContentLambda extends Lambda implements Function2 {
    public final String label;
    public final int caseId;

    public TextContentLambda(String label, int caseId) {
        super(2);
        this.label = label;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppText.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
