package app.chat;

import app.ui.ItemActionHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dropdown content. The success item shows only while $option is not the selected value, and the
 * toggle item only while menuState.compareKorean is non-null. The warning and danger items always
 * show, followed by one item per entry in options.
 */
public final class DropdownMenuContent2 extends Lambda implements Function3 {
    public final String $option;
    public final N.c0_2 $selectedState;
    public final PendingVoice menuState;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final List options;
    public final N.c0_2 selectionState;
    public final Function1 onOptionSelected;

    public DropdownMenuContent2(String str, N.c0_2 selectedState, PendingVoice pendingVoice, ItemActionHandler itemActionHandler, ActionCallback actionCallback, ArrayList list, N.c0_2 selectionState, ToggleHandler toggleHandler) {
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
        v.y_2 dropdownMenuScope = (v.y_2) o;
        N.q_2 composer = (N.q_2) o1;
        int i = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
        // When the change bits masked with 81 equal 16 and composer.D() is true, composer.T() is
        // called and no items are emitted.
        if ((i & 81) == 16 && composer.D()) {
            composer.T();
        } else {
            // Every composer.Z call here is matched by a later composer.r(false), including when
            // its guarded block does not run. Keep the pairs matched when adding or removing
            // items.
            composer.Z(-1325554938);
            N.c0_2 selectedState = this.$selectedState;
            String value = (String) selectedState.getValue();
            String str = this.$option;
            boolean isSelected = Intrinsics.areEqual(str, value);
            N.X_2 empty = N.m_2.a;
            N.c0_2 selectionState = this.selectionState;
            if (!isSelected) {
                V.b_2 successLabel = ThemeKeysB.success;
                composer.Z(-1325551002);
                boolean changed = composer.g(selectedState) | composer.g(str);
                Object remembered = composer.O();
                // The stored handler from composer.O() is reused unless selectedState or str
                // changed or nothing was stored yet (N.m_2.a). Otherwise a new one is built and
                // stored.
                if (changed || remembered == empty) {
                    // Case 0 takes selectionState before selectedState. The per-option handler
                    // below uses case 1 with the opposite order, so the two calls are not
                    // interchangeable.
                    remembered = new SetValueTask(str, selectionState, selectedState, 0);
                    composer.j0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.r(false);
                K.p_2.b(successLabel, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.r(false);
            Boolean compareKorean = this.menuState.compareKorean;
            composer.Z(-1325548078);
            if (compareKorean != null) {
                boolean booleanValue = compareKorean;
                V.b_2 label = V.c_2.b(-1149430776, new DialogContent(4, booleanValue), composer);
                composer.Z(-254033309);
                Function1 onOptionSelected = this.onOptionSelected;
                // Only onOptionSelected and selectedState are compared here. selectionState is
                // captured but not part of the check.
                boolean changed = composer.g(onOptionSelected) | composer.g(selectedState);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new TextSubmitAction((ToggleHandler) onOptionSelected, selectionState, selectedState, 0);
                    composer.j0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.r(false);
                K.p_2.b(label, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.r(false);
            V.b_2 warningLabel = ThemeKeysB.warning;
            composer.Z(-1325536477);
            Function1 onSelect = this.onSelect;
            boolean changed = composer.g(onSelect) | composer.g(selectedState);
            Object remembered = composer.O();
            if (changed || remembered == empty) {
                remembered = new TextSubmitAction((ItemActionHandler) onSelect, selectionState, selectedState, 1);
                composer.j0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.r(false);
            K.p_2.b(warningLabel, onClick, null, null, null, false, null, null, null, composer, 6, 508);
            V.b_2 dangerLabel = ThemeKeysB.danger;
            composer.Z(-1325531199);
            Function0 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.g(onDismiss);
            Object rememberedDismiss = composer.O();
            // Rebuilt only when onDismiss changes, because selectedState is not captured.
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new DismissAction((ActionCallback) onDismiss, selectionState, 13);
                composer.j0(rememberedDismiss);
            }
            Function0 onDismissClick = (Function0) rememberedDismiss;
            composer.r(false);
            K.p_2.b(dangerLabel, onDismissClick, null, null, null, false, null, null, null, composer, 6, 508);
            // Each element is cast to String. A non-String entry throws ClassCastException while
            // the menu is composed.
            for (String next : (List<String>) this.options) {
                V.b_2 label = V.c_2.b(-775186635, new PreviewContent(next, 14), composer);
                composer.Z(-254013887);
                boolean optionChanged = composer.g(selectedState) | composer.g(next);
                Object rememberedOption = composer.O();
                if (optionChanged || rememberedOption == empty) {
                    // Keyed on the option text, so each option keeps its own handler across
                    // recompositions.
                    rememberedOption = new SetValueTask(next, selectedState, selectionState, 1);
                    composer.j0(rememberedOption);
                }
                Function0 onOptionClick = (Function0) rememberedOption;
                composer.r(false);
                K.p_2.b(label, onOptionClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        return Unit.INSTANCE;
    }
}
