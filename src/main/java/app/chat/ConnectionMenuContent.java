/*
 * Supplies the content of two Compose layouts from one lambda class, and the kind field picks
 * which body invoke runs. Kind 0 comes from the constructor that takes view-model and key-focus
 * handlers. It fills a dropdown menu with one item per phone choice, one item per RecordingTarget
 * entry and two fixed items. Kind 1 comes from the constructor that takes only MutableState
 * holders. It fills a flow row with a reconnect button, a button shown only in loopback mode and a
 * final button. Click handlers are cached through composer.rememberedValue so that recomposition
 * can reuse them, and every menu handler also receives selectedState.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import app.ui.ActionContinuation;
import app.ui.KeyFocusActionHandler;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * The three Object fields hold handlers for kind 0 and MutableState holders for kind 1, and invoke
 * casts them to match the kind. A field filled by the other constructor would therefore fail its
 * cast with ClassCastException.
 */
public final class ConnectionMenuContent extends Lambda implements Function3 {
    /**
     * Only the constructors set this field, using 1 for the flow-row body and 0 for the dropdown
     * body; invoke treats any value other than 0 like 1.
     */
    public final int kind;
    public final ChatUiState state;
    public final Function0 onSelect;
    public final MutableState selectedState;
    public final Object onSelectedMenu;
    public final Object onSelectLoopback;
    public final Object onSelectPrivate;

    /**
     * In the kind 1 constructor every holder after onSelect is a MutableState, which the flow-row
     * body reads or passes to StateUpdateAction.
     */
    public ConnectionMenuContent(ChatUiState state, Function0 onSelect, MutableState selectedState, MutableState onSelectedMenu, MutableState onSelectLoopback, MutableState onSelectPrivate) {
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
     * In the kind 0 constructor the argument order differs from the field order, with
     * selectedState fifth. The menu body casts onSelectLoopback and onSelectPrivate back to
     * KeyFocusActionHandler and onSelectedMenu back to MainActionHandler.
     */
    public ConnectionMenuContent(ChatUiState state, ViewModelAction onSelect, MainActionHandler onSelectedMenu, KeyFocusActionHandler onSelectLoopback, MutableState selectedState, KeyFocusActionHandler onSelectPrivate) {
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
                // invoke receives the receiver scope, the composer and the changed bit flags, in
                // that order, and the scope must be non-null or checkNotNullParameter throws.
                ColumnScope DropdownMenu = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // The body runs unless the bits under mask 81 equal exactly 16 and composer.getSkipping() is
                // true, in which case only composer.skipToGroupEnd() is called. For example, 80 & 81 = 80,
                // which is not 16, so the body runs.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-1497418487);
                    // Phone items come first, in the iteration order of state.phoneChoices. An
                    // empty list adds no items but still opens and closes its group.
                    Iterator it = this.state.phoneChoices.iterator();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState mutableState = this.selectedState;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String str = (String) it.next();
                        // The item label is a remembered composable lambda built from a
                        // TextContentLambda around this string, so each item carries its own
                        // choice.
                        ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1150329335, true, new TextContentLambda(str, 6), composer, 54);
                        composer.startReplaceGroup(272427425);
                        Function1 onSelectLoopback = (Function1) this.onSelectLoopback;
                        // The cached click handler is rebuilt only when the handler or this item's
                        // string changed, or when nothing is cached yet (composer.rememberedValue() returns the
                        // Composer.Companion.getEmpty() marker). Otherwise the stored handler is reused.
                        boolean z2 = composer.changed(onSelectLoopback) | composer.changed(str);
                        Object obj4 = composer.rememberedValue();
                        if (z2 || obj4 == empty) {
                            // The handler bundles the key-focus handler, the chosen string and
                            // selectedState into a ClearFlagTask.
                            obj4 = new ClearFlagTask((KeyFocusActionHandler) onSelectLoopback, str, mutableState, 1);
                            composer.updateRememberedValue(obj4);
                        }
                        Function0 onClick = (Function0) obj4;
                        // Every composer.startReplaceGroup call here is paired with a composer.endReplaceGroup(). Keep them
                        // matched when adding items or branches.
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1497407645);
                    // Next comes one item per RecordingTarget entry, labelled from the entry's
                    // label field. Its handler is keyed on the handler and the entry, in the same
                    // way as the phone items.
                    for (RecordingTarget recordingTarget : (Iterable<RecordingTarget>) RecordingTarget.getEntries()) {
                        ComposableLambdaImpl content2 = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1912142537, true, new TextContentLambda(recordingTarget.label, 17), composer, 54);
                        composer.startReplaceGroup(272437089);
                        Function1 onSelectPrivate = (Function1) this.onSelectPrivate;
                        boolean g = composer.changed(onSelectPrivate) | composer.changed(recordingTarget);
                        Object obj5 = composer.rememberedValue();
                        if (g || obj5 == empty) {
                            // This handler is built like the phone handler, but as an
                            // ActionContinuation that carries the RecordingTarget instead of a
                            // string.
                            obj5 = new ActionContinuation((KeyFocusActionHandler) onSelectPrivate, recordingTarget, mutableState, 14);
                            composer.updateRememberedValue(obj5);
                        }
                        Function0 onClick2 = (Function0) obj5;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) content2, onClick2, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.endReplaceGroup();
                    // The two fixed items take their labels from SettingsKeys, and their cached
                    // handlers are keyed only on the action they wrap, not on any item value.
                    ComposableLambdaImpl label = SettingsKeys.settingKey10;
                    composer.startReplaceGroup(-1497396034);
                    Function0 onClick3 = this.onSelect;
                    boolean g2 = composer.changed(onClick3);
                    Object obj6 = composer.rememberedValue();
                    if (g2 || obj6 == empty) {
                        // DismissAction wraps the view-model action together with selectedState.
                        // The next item uses the same class with a MainActionHandler and a
                        // different last argument.
                        obj6 = new DismissAction((ViewModelAction) onClick3, mutableState, 2);
                        composer.updateRememberedValue(obj6);
                    }
                    Function0 onClick4 = (Function0) obj6;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) label, onClick4, null, null, null, false, null, null, null, composer, 6, 508);
                    ComposableLambdaImpl label2 = SettingsKeys.settingKey11;
                    composer.startReplaceGroup(-1497390245);
                    Function0 onClick5 = (Function0) this.onSelectedMenu;
                    boolean g3 = composer.changed(onClick5);
                    Object obj7 = composer.rememberedValue();
                    if (g3 || obj7 == empty) {
                        obj7 = new DismissAction((MainActionHandler) onClick5, mutableState, 3);
                        composer.updateRememberedValue(obj7);
                    }
                    Function0 onClick6 = (Function0) obj7;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) label2, onClick6, null, null, null, false, null, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowRowScope FlowRow = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                // This uses the same skip test as the menu body: if the bits under mask 81 equal
                // 16 while the composer is skipping, the row is left untouched.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonVariant primary = ButtonVariant.Primary;
                    ChatUiState state = this.state;
                    // The first button is disabled while a connection attempt is in progress.
                    CodexComposables.ActionButton("\ub2e4\uc2dc \uc5f0\uacb0", primary, state.connectingAddress == null, this.onSelect, composer, 54, 0);
                    // This group is opened whether or not the loopback button is shown. That keeps
                    // the slot layout the same on both paths, so the remembered handler after it
                    // is found in the same place.
                    composer.startReplaceGroup(1375088650);
                    // The loopback-only button appears only when connectionMode is exactly the
                    // string Loopback; any other value, including null, leaves it out.
                    boolean isLoopback = Intrinsics.areEqual(state.connectionMode, "Loopback");
                    Object empty = Composer.Companion.getEmpty();
                    ButtonVariant ghost = ButtonVariant.Ghost;
                    // Checking the laptop's routes is the remote-access work in progress.
                    boolean checking = state.isRemoteAccessBusy;
                    if (isLoopback) {
                        MutableState mutableState = this.selectedState;
                        // While isRemoteAccessBusy is true the first string is shown. Otherwise
                        // selectedState, which must hold a non-null Boolean, picks between the
                        // other two strings, with true giving the second.
                        String label = checking ? "\ud655\uc778 \uc911\u2026"
                                : ((Boolean) mutableState.getValue()).booleanValue() ? "\ubc29\uc2dd \ub2eb\uae30"
                                : "\uc678\ubd80 \uc5f0\uacb0 \ubc29\uc2dd";
                        boolean enabled = !checking;
                        composer.startReplaceGroup(1375096812);
                        // The handler is rebuilt only when selectedState reports a change, and it
                        // pairs selectedState with the onSelectedMenu holder.
                        boolean g = composer.changed(mutableState);
                        Object obj4 = composer.rememberedValue();
                        if (g || obj4 == empty) {
                            obj4 = new StateUpdateAction(mutableState, (MutableState) this.onSelectedMenu, 2);
                            composer.updateRememberedValue(obj4);
                        }
                        Function0 onClick = (Function0) obj4;
                        composer.endReplaceGroup();
                        CodexComposables.ActionButton(label, ghost, enabled, onClick, composer, 48, 0);
                    }
                    composer.endReplaceGroup();
                    boolean enabled = !checking;
                    composer.startReplaceGroup(1375106200);
                    // Unlike the other handlers, this one has no changed() key. It is created on
                    // the first composition of this slot and then reused, so it keeps the two
                    // MutableState holders from that first run.
                    Object obj5 = composer.rememberedValue();
                    if (obj5 == empty) {
                        obj5 = new StateUpdateAction((MutableState) this.onSelectLoopback, (MutableState) this.onSelectPrivate, 3);
                        composer.updateRememberedValue(obj5);
                    }
                    Function0 onClick2 = (Function0) obj5;
                    composer.endReplaceGroup();
                    // The last button is always present and, like the loopback button, is disabled
                    // while isRemoteAccessBusy is true.
                    CodexComposables.ActionButton("\ube44\uacf5\uac1c \uc5f0\uacb0 \ub4f1\ub85d", ghost, enabled, onClick2, composer, 3126, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
