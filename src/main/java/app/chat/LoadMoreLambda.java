/*
 * Renders the task list's load-more row as a lazy-item slot. The row is a text button labelled
 * through LabelContent, and its remembered click handler adds one to the shared page counter.
 */
package app.chat;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The task list's last row while more remain: a button that asks for the next page. */
public final class LoadMoreLambda extends Lambda implements Function3 {
    public final MutableIntState pageCounter;

    public LoadMoreLambda(MutableIntState pageCounter) {
        super(3);
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When these flags report no change and the composer is skipping, the button is left as
        // already drawn.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableIntState pageCounter = this.pageCounter;
            composer.startReplaceGroup(-1058921117);
            boolean changed = composer.changed(pageCounter);
            Object remembered = composer.rememberedValue();
            // The handler is built once per counter instance and reused across recompositions.
            // TextButton therefore receives the same onClick object unless pageCounter is
            // replaced.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The list reads the page after the ones loaded when the counter moves on.
                remembered = (Function0<Unit>) () -> {
                    // Reads and then writes the current value, so 2 becomes 3.
                    pageCounter.setIntValue(pageCounter.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null,
                    (Function3) new LabelContent("\ub354 \ubd88\ub7ec\uc624\uae30", 0), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
