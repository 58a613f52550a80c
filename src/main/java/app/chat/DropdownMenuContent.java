package app.chat;

import app.ui.ActionContinuation;
import app.ui.ChatHeader;
import app.ui.MenuCallback;
import app.ui.ToggleAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds four dropdown items in order; the enabled flags of the third and fourth come from the
 * current UI state.
 */
public final class DropdownMenuContent extends Lambda implements Function3 {
    public final boolean $enabled;
    public final ChatUiState $gitSelectionDropdownState;
    public final Function1 $onDismiss;
    public final N.c0_2 $optionsExpanded$delegate;
    public final Function1 $onSelectItem;
    public final String $selectedItem;
    public final N.c0_2 $selectedItem$delegate;
    public final String $singleSelectOption;
    public final N.c0_2 $singleSelectValue$delegate;

    /**
     * singleSelectLabel and unusedPlaceholder are accepted and then dropped.
     */
    public DropdownMenuContent(N.c0_2 optionsExpanded, ChatUiState gitSelectionDropdownState, boolean enabled, MenuCallback onDismiss, String selectedItem, N.c0_2 selectedItemState, String singleSelectOption, N.c0_2 singleSelectValue, String singleSelectLabel, N.c0_2 unusedPlaceholder, MenuCallback onSelectItem) {
        this(optionsExpanded, gitSelectionDropdownState, enabled, onDismiss, selectedItem, selectedItemState, singleSelectOption, singleSelectValue, onSelectItem);
    }

    public DropdownMenuContent(N.c0_2 optionsExpanded, ChatUiState gitSelectionDropdownState, boolean enabled, MenuCallback onDismiss, String selectedItem, N.c0_2 selectedItemState, String singleSelectOption, N.c0_2 singleSelectValue, MenuCallback onSelectItem) {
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
        v.y_2 DropdownMenu = (v.y_2) dropdownMenuScope;
        N.q_2 composer2 = (N.q_2) composer;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        // The items are built unless the flags masked with 81 equal 16 and composer2.D() is true;
        // in that case only composer2.T() runs.
        if ((intValue & 81) != 16 || !composer2.D()) {
            V.b_2 composableLambda = V.c_2.b(396948708, new PreviewContent(this.$selectedItem, 3), composer2);
            composer2.Z(2033433481);
            final N.c0_2 mutableState = this.$optionsExpanded$delegate;
            boolean zChanged = composer2.g(mutableState);
            final N.c0_2 mutableState2 = this.$selectedItem$delegate;
            Object objRememberedValue = composer2.O();
            // The first action is rebuilt when the optionsExpanded state object changes, or when
            // nothing was remembered yet.
            if (zChanged || objRememberedValue == N.m_2.a) {
                objRememberedValue = new ResetActions(mutableState2, mutableState, 0);
                composer2.j0(objRememberedValue);
            }
            composer2.r(false);
            K.p_2.b(composableLambda, (Function0) objRememberedValue, null, null, null, false, null, null, null, composer2, 6, 508);
            V.b_2 composableLambda2 = V.c_2.b(-1842140709, new PreviewContent(this.$singleSelectOption, 4), composer2);
            composer2.Z(2033440136);
            final N.c0_2 mutableState3 = this.$singleSelectValue$delegate;
            Object objRememberedValue2 = composer2.O();
            // The second action is made only once and is never rebuilt, so it keeps the first
            // selectedItem and singleSelectValue state objects it saw.
            if (objRememberedValue2 == N.m_2.a) {
                objRememberedValue2 = new ResetActions(mutableState2, mutableState3, 1);
                composer2.j0(objRememberedValue2);
            }
            composer2.r(false);
            K.p_2.b(composableLambda2, (Function0) objRememberedValue2, null, null, null, false, null, null, null, composer2, 54, 508);
            ChatUiState chatUiState = this.$gitSelectionDropdownState;
            // The third item is enabled only while the session is active and the state is neither
            // saving nor loading.
            boolean canOpen = chatUiState.session.sessionActive && !chatUiState.isSaving && !chatUiState.isLoading;
            // This action is not remembered: a new ActionContinuation is made on every pass.
            K.p_2.b(V.c_2.b(-953176996, new ChatHeader(16, chatUiState), composer2), new ActionContinuation((MenuCallback) this.$onSelectItem, this.$gitSelectionDropdownState, this.$selectedItem$delegate, 13), null, null, null, canOpen, null, null, null, composer2, 6, 476);
            // Exact, case-sensitive match; a null sessionType gives false.
            final boolean isPlan = Intrinsics.areEqual(this.$gitSelectionDropdownState.session.sessionType, "plan");
            // The toggle needs the enabled flag and no load in progress.
            boolean toggleEnabled = !this.$enabled ? false : !this.$gitSelectionDropdownState.isLoading;
            V.b_2 composableLambda3 = V.c_2.b(-64213283, new DialogContent(0, isPlan), composer2);
            composer2.Z(2033462874);
            final Function1 function1 = this.$onDismiss;
            // A non-short-circuit | so both checks always run; the action is rebuilt when
            // onDismiss or isPlan changes.
            boolean zChanged2 = composer2.g(function1) | composer2.h(isPlan);
            final N.c0_2 mutableState4 = this.$selectedItem$delegate;
            Object objRememberedValue3 = composer2.O();
            if (zChanged2 || objRememberedValue3 == N.m_2.a) {
                objRememberedValue3 = new ToggleAction((MenuCallback) function1, isPlan, mutableState4);
                composer2.j0(objRememberedValue3);
            }
            composer2.r(false);
            K.p_2.b(composableLambda3, (Function0) objRememberedValue3, null, null, null, toggleEnabled, null, null, null, composer2, 6, 476);
        } else {
            composer2.T();
        }
        return Unit.INSTANCE;
    }
}
