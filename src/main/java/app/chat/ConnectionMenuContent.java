package app.chat;

import app.codex.ui.CodexComposables;
import app.ui.ActionContinuation;
import app.ui.ItemTextContent;
import app.ui.KeyFocusActionHandler;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two bodies share this class and kind picks one: kind 0 fills a dropdown menu, kind 1 lays out
 * buttons in a flow row. The Object fields hold different types per kind, so each branch casts
 * them to what its own constructor stored.
 */
public final class ConnectionMenuContent extends Lambda implements Function3 {
    public final int kind;
    public final ChatUiState state;
    public final Function0 onSelect;
    public final N.c0_2 selectedState;
    public final Object onSelectedMenu;
    public final Object onSelectLoopback;
    public final Object onSelectPrivate;

    /**
     * Kind 1: selectedState is the toggle read for the loopback button label, and the last three
     * states are handed to the button handlers.
     */
    public ConnectionMenuContent(ChatUiState state, ViewModelAction onSelect, N.c0_2 selectedState, N.c0_2 onSelectedMenu, N.c0_2 onSelectLoopback, N.c0_2 onSelectPrivate) {
        super(3);
        this.kind = 1;
        this.state = state;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.onSelectedMenu = onSelectedMenu;
        this.onSelectLoopback = onSelectLoopback;
        this.onSelectPrivate = onSelectPrivate;
    }

    /**
     * Kind 0: onSelectLoopback and onSelectPrivate are cast to Function1 for per-item clicks, and
     * onSelectedMenu to Function0 for the last menu item.
     */
    public ConnectionMenuContent(ChatUiState state, ViewModelAction onSelect, MainActionHandler onSelectedMenu, KeyFocusActionHandler onSelectLoopback, N.c0_2 selectedState, KeyFocusActionHandler onSelectPrivate) {
        super(3);
        this.kind = 0;
        this.state = state;
        this.onSelect = onSelect;
        this.onSelectedMenu = onSelectedMenu;
        this.onSelectLoopback = onSelectLoopback;
        this.selectedState = selectedState;
        this.onSelectPrivate = onSelectPrivate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                v.y_2 DropdownMenu = (v.y_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // The body runs unless the bits under mask 81 equal exactly 16 and composer.D() is
                // true, in which case only composer.T() is called. For example, 80 & 81 = 80,
                // which is not 16, so the body runs.
                if ((intValue & 81) != 16 || !composer.D()) {
                    composer.Z(-1497418487);
                    // Menu order is fixed: one item per phone choice, then one per RecordingTarget
                    // entry, then two fixed items. An empty phoneChoices list just drops the first
                    // section.
                    Iterator it = this.state.phoneChoices.iterator();
                    N.X_2 empty = N.m_2.a;
                    N.c0_2 mutableState = this.selectedState;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String str = (String) it.next();
                        V.b_2 content = V.c_2.b(-1150329335, new LabelContent(str, 6), composer);
                        composer.Z(272427425);
                        Function1 onSelectLoopback = (Function1) this.onSelectLoopback;
                        // The cached click handler is rebuilt only when the handler or this item's
                        // string changed, or when nothing is cached yet (composer.O() returns the
                        // N.m_2.a marker). Otherwise the stored handler is reused.
                        boolean z2 = composer.g(onSelectLoopback) | composer.g(str);
                        Object obj4 = composer.O();
                        if (z2 || obj4 == empty) {
                            obj4 = new ClearFlagTask((KeyFocusActionHandler) onSelectLoopback, str, mutableState, 1);
                            composer.j0(obj4);
                        }
                        Function0 onClick = (Function0) obj4;
                        // Every composer.Z call here is paired with a composer.r(false). Keep them
                        // matched when adding items or branches.
                        composer.r(false);
                        K.p_2.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.r(false);
                    composer.Z(-1497407645);
                    for (RecordingTarget recordingTarget : (Iterable<RecordingTarget>) RecordingTarget.entries) {
                        V.b_2 content2 = V.c_2.b(-1912142537, new ItemTextContent(17, recordingTarget), composer);
                        composer.Z(272437089);
                        Function1 onSelectPrivate = (Function1) this.onSelectPrivate;
                        boolean g = composer.g(onSelectPrivate) | composer.g(recordingTarget);
                        Object obj5 = composer.O();
                        if (g || obj5 == empty) {
                            obj5 = new ActionContinuation((KeyFocusActionHandler) onSelectPrivate, recordingTarget, mutableState, 14);
                            composer.j0(obj5);
                        }
                        Function0 onClick2 = (Function0) obj5;
                        composer.r(false);
                        K.p_2.b(content2, onClick2, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.r(false);
                    V.b_2 label = SettingsKeys.settingKey10;
                    composer.Z(-1497396034);
                    Function0 onClick3 = this.onSelect;
                    // Only onClick3 is compared, because mutableState is a final field and is the
                    // same object on every pass.
                    boolean g2 = composer.g(onClick3);
                    Object obj6 = composer.O();
                    if (g2 || obj6 == empty) {
                        obj6 = new DismissAction((ViewModelAction) onClick3, mutableState, 2);
                        composer.j0(obj6);
                    }
                    Function0 onClick4 = (Function0) obj6;
                    composer.r(false);
                    K.p_2.b(label, onClick4, null, null, null, false, null, null, null, composer, 6, 508);
                    V.b_2 label2 = SettingsKeys.settingKey11;
                    composer.Z(-1497390245);
                    Function0 onClick5 = (Function0) this.onSelectedMenu;
                    boolean g3 = composer.g(onClick5);
                    Object obj7 = composer.O();
                    if (g3 || obj7 == empty) {
                        obj7 = new DismissAction((MainActionHandler) onClick5, mutableState, 3);
                        composer.j0(obj7);
                    }
                    Function0 onClick6 = (Function0) obj7;
                    composer.r(false);
                    K.p_2.b(label2, onClick6, null, null, null, false, null, null, null, composer, 6, 508);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.T_2 FlowRow = (v.T_2) obj;
                N.q_2 composer = (N.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if ((intValue & 81) == 16 && composer.D()) {
                    composer.T();
                } else {
                    ButtonVariant primary = ButtonVariant.Primary;
                    ChatUiState state = this.state;
                    // The first button is disabled while state.connecting is true.
                    CodexComposables.ActionButton("\ub2e4\uc2dc \uc5f0\uacb0", primary, !state.connecting, this.onSelect, composer, 54, 0);
                    composer.Z(1375088650);
                    // The extra toggle button exists only when connectionMode is exactly
                    // "Loopback". Any other mode, including null, omits it.
                    boolean isLoopback = Intrinsics.areEqual(state.connectionMode, "Loopback");
                    N.X_2 empty = N.m_2.a;
                    ButtonVariant ghost = ButtonVariant.Ghost;
                    boolean checking = state.checking;
                    if (isLoopback) {
                        N.c0_2 mutableState = this.selectedState;
                        // checking takes priority over the toggle state when choosing the label,
                        // and while checking the button is also disabled.
                        String label = checking ? "\ud655\uc778 \uc911\u2026"
                                : ((Boolean) mutableState.getValue()).booleanValue() ? "\ubc29\uc2dd \ub2eb\uae30"
                                : "\uc678\ubd80 \uc5f0\uacb0 \ubc29\uc2dd";
                        boolean enabled = !checking;
                        composer.Z(1375096812);
                        boolean g = composer.g(mutableState);
                        Object obj4 = composer.O();
                        if (g || obj4 == empty) {
                            obj4 = new StateUpdateAction(mutableState, (N.c0_2) this.onSelectedMenu, 2);
                            composer.j0(obj4);
                        }
                        Function0 onClick = (Function0) obj4;
                        composer.r(false);
                        CodexComposables.ActionButton(label, ghost, enabled, onClick, composer, 48, 0);
                    }
                    composer.r(false);
                    boolean enabled = !checking;
                    composer.Z(1375106200);
                    Object obj5 = composer.O();
                    // There is no change check here. This handler is built on the first pass only,
                    // so it keeps the two states captured then.
                    if (obj5 == empty) {
                        obj5 = new StateUpdateAction((N.c0_2) this.onSelectLoopback, (N.c0_2) this.onSelectPrivate, 3);
                        composer.j0(obj5);
                    }
                    Function0 onClick2 = (Function0) obj5;
                    composer.r(false);
                    CodexComposables.ActionButton("\ube44\uacf5\uac1c \uc5f0\uacb0 \ub4f1\ub85d", ghost, enabled, onClick2, composer, 3126, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
