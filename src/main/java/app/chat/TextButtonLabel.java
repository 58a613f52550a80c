package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A button's content: its label as text. caseId only tells the call sites apart (the minifier
 * merged them into one lambda group, K.X1_2); every case draws the label the same way.
 */
public final class TextButtonLabel extends Lambda implements Function3 {
    public final String label;
    public final int caseId;

    public TextButtonLabel(String label, int caseId) {
        super(3);
        this.label = label;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter((RowScope) scope, "$this$Button");
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppText.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
