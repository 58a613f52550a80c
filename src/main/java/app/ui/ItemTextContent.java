package app.ui;

import androidx.compose.runtime.Composer;
import app.chat.RecordingTarget;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A menu item's label for a recording target: the target's own label. */
public final class ItemTextContent extends Lambda implements Function2 {
    public final int kind;
    public final RecordingTarget target;

    public ItemTextContent(int kind, RecordingTarget target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppText.Text(this.target.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
