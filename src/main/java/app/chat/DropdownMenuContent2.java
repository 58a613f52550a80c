package app.chat;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/**
 * Dropdown content. The success item shows only while $option is not the selected value, and the
 * toggle item only while menuState.compareKorean is non-null. The warning and danger items always
 * show, followed by one item per entry in options.
 */
public final class DropdownMenuContent2 extends Lambda implements Function3 {
    public final String $option;
    public final MutableState $selectedState;
    public final VoiceReview menuState;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final List options;
    public final MutableState selectionState;
    public final Function1 onOptionSelected;

    public DropdownMenuContent2(String str, MutableState selectedState, VoiceReview pendingVoice, Function1 itemActionHandler, Function0 actionCallback, ArrayList list, MutableState selectionState, Function1 toggleHandler) {
        super(3);
        this.$option = str;
        this.$selectedState = selectedState;
        this.menuState = pendingVoice;
        this.onSelect = itemActionHandler;
        this.onDismiss = actionCallback;
        this.options = list;
        this.selectionState = selectionState;
        this.onOptionSelected = toggleHandler;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope dropdownMenuScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
        // When the change bits masked with 81 equal 16 and composer.getSkipping() is true, composer.skipToGroupEnd() is
        // called and no items are emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every composer.startReplaceGroup call here is matched by a later composer.endReplaceGroup(), including when
            // its guarded block does not run. Keep the pairs matched when adding or removing
            // items.
            composer.startReplaceGroup(-1325554938);
            MutableState selectedState = this.$selectedState;
            String value = (String) selectedState.getValue();
            String str = this.$option;
            boolean isSelected = Intrinsics.areEqual(str, value);
            Object empty = Composer.Companion.getEmpty();
            MutableState selectionState = this.selectionState;
            if (!isSelected) {
                ComposableLambdaImpl successLabel = ThemeKeysB.success;
                composer.startReplaceGroup(-1325551002);
                boolean changed = composer.changed(selectedState) | composer.changed(str);
                Object remembered = composer.rememberedValue();
                // The stored handler from composer.rememberedValue() is reused unless selectedState or str
                // changed or nothing was stored yet (Composer.Companion.getEmpty()). Otherwise a new one is built and
                // stored.
                if (changed || remembered == empty) {
                    // Case 0 takes selectionState before selectedState. The per-option handler
                    // below uses case 1 with the opposite order, so the two calls are not
                    // interchangeable.
                    remembered = new SetValueTask(str, selectionState, selectedState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) successLabel, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.endReplaceGroup();
            Boolean compareKorean = this.menuState.compareKorean;
            composer.startReplaceGroup(-1325548078);
            if (compareKorean != null) {
                boolean booleanValue = compareKorean;
                ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1149430776, true, new DialogContent(4, booleanValue), composer, 54);
                composer.startReplaceGroup(-254033309);
                Function1 onOptionSelected = this.onOptionSelected;
                // Only onOptionSelected and selectedState are compared here. selectionState is
                // captured but not part of the check.
                boolean changed = composer.changed(onOptionSelected) | composer.changed(selectedState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new TextSubmitAction((Lambda) onOptionSelected, selectionState, selectedState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) label, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.endReplaceGroup();
            ComposableLambdaImpl warningLabel = ThemeKeysB.warning;
            composer.startReplaceGroup(-1325536477);
            Function1 onSelect = this.onSelect;
            boolean changed = composer.changed(onSelect) | composer.changed(selectedState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new TextSubmitAction((Lambda) onSelect, selectionState, selectedState, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) warningLabel, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            ComposableLambdaImpl dangerLabel = ThemeKeysB.danger;
            composer.startReplaceGroup(-1325531199);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.changed(onDismiss);
            Object rememberedDismiss = composer.rememberedValue();
            // Rebuilt only when onDismiss changes, because selectedState is not captured.
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DismissAction(onDismiss, selectionState, 13);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissClick = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) dangerLabel, onDismissClick, null, null, null, false, null, null, null, composer, 6, 508);
            // Each element is cast to String. A non-String entry throws ClassCastException while
            // the menu is composed.
            for (String next : (List<String>) this.options) {
                ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-775186635, true, new PreviewContent(next, 14), composer, 54);
                composer.startReplaceGroup(-254013887);
                boolean optionChanged = composer.changed(selectedState) | composer.changed(next);
                Object rememberedOption = composer.rememberedValue();
                if (optionChanged || rememberedOption == empty) {
                    // Keyed on the option text, so each option keeps its own handler across
                    // recompositions.
                    rememberedOption = new SetValueTask(next, selectedState, selectionState, 1);
                    composer.updateRememberedValue(rememberedOption);
                }
                Function0 onOptionClick = (Function0) rememberedOption;
                composer.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) label, onOptionClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        return Unit.INSTANCE;
    }
}
