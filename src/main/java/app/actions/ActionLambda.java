/*
 * Fills two slots of the rename dialog with one lambda class. Kind 14 draws the cancel text
 * button, and every other kind draws the title text field. Each branch keeps its callback in a
 * replace group, so recompositions reuse the same instance until the state it captures changes.
 * Both branches return early when Compose reports nothing to redraw.
 */
package app.actions;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.chat.ComposableSingletons4;
import app.chat.ContentLambda;
import app.chat.StateSetterLambda;
import app.chat.StateToggleAction;
import app.chat.ThreadSummaryDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The rename dialog's slot contents in ChatTitles.ChatHistoryPanel; kind picks the slot. input is
 * the title being typed; extra is the state holding the entry being renamed (14) or that entry
 * (15).
 */
public final class ActionLambda extends Lambda implements Function2 {
    public final MutableState input;
    public final int kind;
    /**
     * Cast according to kind: a MutableState for 14, a ThreadSummaryDto otherwise. A kind paired
     * with the other type fails with ClassCastException.
     */
    public final Object extra;

    public ActionLambda(MutableState input, int kind, Object extra) {
        super(2);
        this.input = input;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // slot's earlier output is kept and nothing is emitted.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 14: {
                // Cancel: closes the dialog by clearing the entry being renamed.
                MutableState renaming = (MutableState) extra;
                composer.startReplaceGroup(-1436629570);
                boolean changed = composer.changed(renaming);
                Object remembered = composer.rememberedValue();
                // The remembered callback is rebuilt only when the captured state object differs
                // or nothing was stored yet. Otherwise the same instance is handed to the button,
                // so the button does not recompose needlessly.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateToggleAction(renaming, 12);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The button's label is the shared ComposableSingletons4.lambda4, so no new
                // content lambda is made per recomposition.
                ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons4.lambda4, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            // Every kind other than 14 lands here, including 15.
            default: {
                // The new title's field; the entry's current title shows while it is empty.
                ThreadSummaryDto entry = (ThreadSummaryDto) extra;
                composer.startReplaceGroup(-1067917759);
                boolean changed = composer.changed(input);
                Object remembered = composer.rememberedValue();
                // Same caching rule as the cancel branch, but keyed on the input state: a new
                // input state gets a new value-change callback.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateSetterLambda(input, 0);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                // The field shows input's current value. The placeholder is remembered under its
                // own key and captures entry, so the shown title follows the entry passed in.
                OutlinedTextFieldKt.OutlinedTextField((String) input.getValue(), (Function1) remembered, null, false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1067860993, true, new ContentLambda(entry, 0), composer, 54), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12582912, 12582912, 0, 8257404);
                return Unit.INSTANCE;
            }
        }
    }
}
