package app.chat;

import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A button's (or list item's) content that shows one label: the R8 lambda group that the first
 * commit names K.X1_2 (label, caseId). Every case draws the label as plain text; the scope
 * receiver (RowScope, LazyItemScope) is not used; a menu item's text slot calls it without one.
 */
public final class LabelContent extends Lambda implements Function2, Function3 {
    public final String label;
    public final int caseId;

    public LabelContent(String label, int caseId) {
        super(3);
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

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppText.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
