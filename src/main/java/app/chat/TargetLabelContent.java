package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.hub.compose.AppText;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The review dialog's input label: the label of the chosen review target (labels keyed by target,
 * the chosen target read from its state on each composition).
 */
public final class TargetLabelContent extends Lambda implements Function2 {
    public final Map labels;
    public final State target;

    public TargetLabelContent(Map labels, State target) {
        super(2);
        this.labels = labels;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object label = this.labels.get(this.target.getValue());
            AppText.Text(label == null ? "" : (String) label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
