/*
 * Emits the four items of a Compose dropdown menu as the menu's content lambda, taking the menu's
 * ColumnScope, the Composer and the caller's changed flags. The first two items run ResetActions,
 * the third runs an ActionContinuation holding onSelectItem, and the fourth runs a ToggleAction
 * holding onDismiss and the plan flag. Every one of these actions receives the same
 * selectedItem$delegate state, so all four items act on it. The click actions of items one, two
 * and four are remembered in the composition, while the third item's action is created anew each
 * time the content runs.
 */
package app.chat;

import app.ui.ActionContinuation;
import app.ui.ContentLambda;
import app.ui.ToggleAction;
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

public final class DropdownMenuContent extends Lambda implements Function3 {
    /**
     * Gates the fourth item together with the state's isLoading flag.
     */
    public final boolean $enabled;
    public final ChatUiState $gitSelectionDropdownState;
    /**
     * Handed to the fourth item's ToggleAction.
     */
    public final Function1 $onDismiss;
    /**
     * Passing in a different state object, not a new value in the same one, rebuilds the first
     * item's action.
     */
    public final MutableState $optionsExpanded$delegate;
    /**
     * Handed to the third item's ActionContinuation.
     */
    public final Function1 $onSelectItem;
    /**
     * Text for the first item, passed to its PreviewContent label.
     */
    public final String $selectedItem;
    public final MutableState $selectedItem$delegate;
    /**
     * Text for the second item, passed to its PreviewContent label.
     */
    public final String $singleSelectOption;
    public final MutableState $singleSelectValue$delegate;

    /**
     * Takes two more arguments, singleSelectLabel and a fourth MutableState, and drops both before
     * delegating to the nine-argument constructor.
     */
    public DropdownMenuContent(MutableState optionsExpanded, ChatUiState gitSelectionDropdownState, boolean enabled, Function1 onDismiss, String selectedItem, MutableState selectedItemState, String singleSelectOption, MutableState singleSelectValue, String singleSelectLabel, MutableState unusedPlaceholder, Function1 onSelectItem) {
        this(optionsExpanded, gitSelectionDropdownState, enabled, onDismiss, selectedItem, selectedItemState, singleSelectOption, singleSelectValue, onSelectItem);
    }

    public DropdownMenuContent(MutableState optionsExpanded, ChatUiState gitSelectionDropdownState, boolean enabled, Function1 onDismiss, String selectedItem, MutableState selectedItemState, String singleSelectOption, MutableState singleSelectValue, Function1 onSelectItem) {
        // Arity three, matching the Function3 invoke below.
        super(3);
        this.$optionsExpanded$delegate = optionsExpanded;
        this.$gitSelectionDropdownState = gitSelectionDropdownState;
        this.$enabled = enabled;
        this.$onDismiss = onDismiss;
        this.$selectedItem = selectedItem;
        this.$selectedItem$delegate = selectedItemState;
        this.$singleSelectOption = singleSelectOption;
        this.$singleSelectValue$delegate = singleSelectValue;
        this.$onSelectItem = onSelectItem;
    }

    @Override
    public final Unit invoke(Object dropdownMenuScope, Object composer, Object num) {
        ColumnScope DropdownMenu = (ColumnScope) dropdownMenuScope;
        Composer composer2 = (Composer) composer;
        // Changed flags from the caller, masked with 81 below to decide whether this run may be
        // skipped.
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        // The items are built unless the flags masked with 81 equal 16 and composer2.getSkipping() is true;
        // in that case only composer2.skipToGroupEnd() runs.
        if ((intValue & 81) != 16 || !composer2.getSkipping()) {
            // The label lambda is remembered under a fixed key, so the same instance is kept
            // across recompositions.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(396948708, true, new PreviewContent(this.$selectedItem, 3), composer2, 54);
            // The replace group gives the remembered click action its own slot range, keeping the
            // slots that follow aligned.
            composer2.startReplaceGroup(2033433481);
            final MutableState mutableState = this.$optionsExpanded$delegate;
            // changed compares the state object itself, so writing a new value into the same state
            // does not count as a change.
            boolean zChanged = composer2.changed(mutableState);
            final MutableState mutableState2 = this.$selectedItem$delegate;
            Object objRememberedValue = composer2.rememberedValue();
            // Built on first composition, when the slot still holds the Empty sentinel, or after
            // optionsExpanded is replaced by another state object.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ResetActions(mutableState2, mutableState, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambda, (Function0) objRememberedValue, null, null, null, false, null, null, null, composer2, 6, 508);
            // Same pattern as the first item, with singleSelectOption as the label text.
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1842140709, true, new PreviewContent(this.$singleSelectOption, 4), composer2, 54);
            composer2.startReplaceGroup(2033440136);
            final MutableState mutableState3 = this.$singleSelectValue$delegate;
            Object objRememberedValue2 = composer2.rememberedValue();
            // No changed key here, so the action built on first composition is reused on every
            // later run.
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ResetActions(mutableState2, mutableState3, 1);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambda2, (Function0) objRememberedValue2, null, null, null, false, null, null, null, composer2, 54, 508);
            ChatUiState chatUiState = this.$gitSelectionDropdownState;
            // The third item is enabled only while the session has a message scope and nothing is
            // being sent or loaded.
            boolean canOpen = chatUiState.session.messageScope != null && !chatUiState.isSending && !chatUiState.isLoading;
            // This action is not remembered: a new ActionContinuation with onSelectItem, the whole
            // state and the selected-item state is made on each run.
            AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(-953176996, true, new ContentLambda(16, chatUiState), composer2, 54), new ActionContinuation((Function1) this.$onSelectItem, this.$gitSelectionDropdownState, this.$selectedItem$delegate, 13), null, null, null, canOpen, null, null, null, composer2, 6, 476);
            // Exact, case-sensitive match; a null collaboration mode gives false.
            final boolean isPlan = Intrinsics.areEqual(this.$gitSelectionDropdownState.session.collaborationMode, "plan");
            // Example: enabled true and isLoading false give true; enabled false gives false
            // whatever isLoading is.
            boolean toggleEnabled = !this.$enabled ? false : !this.$gitSelectionDropdownState.isLoading;
            ComposableLambda composableLambda3 = ComposableLambdaKt.rememberComposableLambda(-64213283, true, new DialogContent(0, isPlan), composer2, 54);
            composer2.startReplaceGroup(2033462874);
            final Function1 function1 = this.$onDismiss;
            // Bitwise or, not ||, so both changed calls always run; each call reads and records a
            // slot, and skipping the second would misalign every slot after it.
            boolean zChanged2 = composer2.changed(function1) | composer2.changed(isPlan);
            final MutableState mutableState4 = this.$selectedItem$delegate;
            Object objRememberedValue3 = composer2.rememberedValue();
            if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // Rebuilt whenever onDismiss or isPlan changes, so the toggle holds the current
                // mode; the DialogContent label also receives isPlan.
                objRememberedValue3 = new ToggleAction((Function1) function1, isPlan, mutableState4);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            composer2.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) composableLambda3, (Function0) objRememberedValue3, null, null, null, toggleEnabled, null, null, null, composer2, 6, 476);
        } else {
            // Nothing relevant changed and the composer allows skipping, so the output from the
            // last run is kept.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
