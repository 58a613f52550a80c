/*
 * Serves two unrelated lambdas chosen by variant. Variant 0 fills a dropdown menu with an optional
 * first item, whose handler is built from the label, a ServerUrlEffect and two states, then two
 * items backed by media picker actions. Each handler is remembered and rebuilt only when its
 * inputs change. Variant 1 is a modifier factory that resolves the current indication and returns
 * a combined clickable modifier for the stored labels, role and three actions. stateOrRole and
 * stateOrLabel hold different types per variant, so each constructor must be used with its own
 * branch.
 */
package app.chat;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.ui.StateAction;
import androidx.compose.foundation.IndicationKt;
import app.hub.compose.Bridges;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent3 extends Lambda implements Function3 {
    public final int variant;
    public final boolean enabled;
    /**
     * Holds the target MutableState in variant 0 and the Role in variant 1.
     */
    public final Object stateOrRole;
    public final String label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Holds the menu MutableState in variant 0 and the long-click label in variant 1.
     */
    public final Object stateOrLabel;

    /**
     * Builds variant 0. The three actions are stored as firstAction, secondAction and thirdAction,
     * and each is cast back to its concrete type when its handler is built.
     */
    public DropdownMenuContent3(boolean enabled, MutableState targetState, String label, ServerUrlEffect serverUrlEffect, MediaPickerAction mediaPickerAction, MediaPickerAction mediaPickerAction2, MutableState menuState) {
        super(3);
        this.variant = 0;
        this.enabled = enabled;
        this.stateOrRole = targetState;
        this.label = label;
        this.firstAction = serverUrlEffect;
        this.secondAction = mediaPickerAction;
        this.thirdAction = mediaPickerAction2;
        this.stateOrLabel = menuState;
    }

    /**
     * Builds variant 1. The actions are stored in the order the clickable call takes them: long
     * click, double click, then click.
     */
    public DropdownMenuContent3(boolean enabled, String onClickLabel, Role role, String onLongClickLabel, Function0 onLongClick, Function0 onDoubleClick, Function0 onClick) {
        super(3);
        this.variant = 1;
        this.enabled = enabled;
        this.label = onClickLabel;
        this.stateOrRole = role;
        this.stateOrLabel = onLongClickLabel;
        this.firstAction = onLongClick;
        this.secondAction = onDoubleClick;
        this.thirdAction = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Skips the whole menu body when the caller's flags report no change and the
                // composer allows skipping.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group wraps the optional first item, so the later items keep the same
                    // slot positions whether or not it is shown.
                    composer.startReplaceGroup(-1497506897);
                    Object empty = Composer.Companion.getEmpty();
                    boolean showFirstItem = this.enabled;
                    MutableState menuState = (MutableState) this.stateOrLabel;
                    // When enabled is false the first item is not emitted at all.
                    if (showFirstItem) {
                        ComposableLambda firstText = SettingsKeys.settingKey4;
                        composer.startReplaceGroup(-1497494477);
                        // The first handler is keyed on the target state, the label and
                        // firstAction. A new menuState instance alone keeps the old handler.
                        boolean changedState = composer.changed((MutableState) this.stateOrRole);
                        String label = this.label;
                        boolean changedLabel = changedState | composer.changed(label);
                        Function0 firstAction = this.firstAction;
                        boolean changedFirst = changedLabel | composer.changed(firstAction);
                        Object firstRemembered = composer.rememberedValue();
                        if (changedFirst || firstRemembered == empty) {
                            firstRemembered = new StateAction(label, (ServerUrlEffect) firstAction, menuState, (MutableState) this.stateOrRole, 7);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 onFirstClick = (Function0) firstRemembered;
                        composer.endReplaceGroup();
                        // Each item takes its text and leading icon from SettingsKeys composable
                        // lambdas. The remaining parameters are left at their defaults.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) firstText, onFirstClick, null, (Function2) SettingsKeys.settingKey5, null, false, null, null, null, composer, 3078, 500);
                    }
                    composer.endReplaceGroup();
                    ComposableLambda secondText = SettingsKeys.settingKey6;
                    composer.startReplaceGroup(-1497473005);
                    Function0 secondAction = this.secondAction;
                    boolean changedSecond = composer.changed(secondAction);
                    Object secondRemembered = composer.rememberedValue();
                    if (changedSecond || secondRemembered == empty) {
                        // The second and third items wrap their media picker actions with the same
                        // menuState and differ only in the final mode argument, 0 or 1.
                        secondRemembered = new DismissAction((MediaPickerAction) secondAction, menuState, 0);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 onSecondClick = (Function0) secondRemembered;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) secondText, onSecondClick, null, (Function2) SettingsKeys.settingKey7, null, false, null, null, null, composer, 3078, 500);
                    ComposableLambda thirdText = SettingsKeys.settingKey8;
                    composer.startReplaceGroup(-1497455406);
                    Function0 thirdAction = this.thirdAction;
                    boolean changedThird = composer.changed(thirdAction);
                    Object thirdRemembered = composer.rememberedValue();
                    if (changedThird || thirdRemembered == empty) {
                        thirdRemembered = new DismissAction((MediaPickerAction) thirdAction, menuState, 1);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function0 onThirdClick = (Function0) thirdRemembered;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) thirdText, onThirdClick, null, (Function2) SettingsKeys.settingKey9, null, false, null, null, null, composer, 3078, 500);
                }
                return Unit.INSTANCE;
            // Runs as a composed modifier. The result is built on an empty Modifier and is
            // returned as the value instead of Unit.
            default:
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(1969174843);
                Indication indication = (Indication) composer2.consume(IndicationKt.getLocalIndication());
                MutableInteractionSource interactionSource;
                // Node-based indications create their own interaction source.
                if (indication instanceof IndicationNodeFactory) {
                    composer2.startReplaceGroup(-1726989699);
                    composer2.endReplaceGroup();
                    interactionSource = null;
                } else {
                    composer2.startReplaceGroup(-1726881726);
                    Object remembered = composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        composer2.updateRememberedValue(remembered);
                    }
                    interactionSource = (MutableInteractionSource) remembered;
                    composer2.endReplaceGroup();
                }
                // enabled, both labels, the role, and the long-click, double-click and click
                // actions pass straight through from the variant 1 constructor.
                Modifier clickableModifier = Bridges.combinedClickable(Modifier.Companion, interactionSource, indication, this.enabled, this.label, (Role) this.stateOrRole, (String) this.stateOrLabel, this.firstAction, this.secondAction, this.thirdAction);
                composer2.endReplaceGroup();
                return clickableModifier;
        }
    }
}
