/*
 * Draws the connection settings section of the chat screen as a Compose content lambda called with
 * a Composer and change flags. The upper block opens only when advanced options are shown or the
 * connection mode is "Manual" or "Stopped". Inside it are the ConnectionMenuContent row, a
 * loopback connect block, a registration form and a resume button, each behind its own flag. The
 * caller owns every MutableState passed in: text fields write into them, and the remembered button
 * actions read them when clicked, so a click sends whatever is typed at that moment. The info
 * message and error line below are drawn when set, whether or not the upper block is.
 */
package app.chat;

import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.jvm.functions.Function3;

/**
 * Holds the state object, four callbacks and six caller-owned MutableState delegates. Its arity of
 * 2 matches the (Composer, flags) call that Compose makes.
 */
public final class ConnectionSettingsPanel extends Lambda implements Function2 {
    public final ChatUiState $state;
    public final Function2 $onPrivateConnect;
    public final Function2 $onRegisterConnect;
    public final Function0 $onPublicResume;
    public final MutableState $showAdvanced$delegate;
    /**
     * Not called here; it is only handed on to ConnectionMenuContent.
     */
    public final Function0 $onStop;
    public final MutableState $loopbackEnabled$delegate;
    public final MutableState $publicHostname$delegate;
    public final MutableState $showFunnel$delegate;
    public final MutableState $funnelHostname$delegate;
    public final MutableState $registrationUrl$delegate;

    /**
     * Argument order maps mutableState to showAdvanced, viewModelAction to onStop, mutableState2
     * to loopbackEnabled, mutableState3 to publicHostname, mutableState4 to showFunnel,
     * mutableState5 to funnelHostname and mutableState6 to registrationUrl. Swapping two of these
     * would silently wire a field or flag to the wrong state.
     */
    public ConnectionSettingsPanel(ChatUiState conversationState, Function2 onPrivateConnect, Function2 onRegisterConnect, Function0 onPublicResume, MutableState mutableState, Function0 viewModelAction, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        super(2);
        this.$state = conversationState;
        this.$onPrivateConnect = onPrivateConnect;
        this.$onRegisterConnect = onRegisterConnect;
        this.$onPublicResume = onPublicResume;
        this.$showAdvanced$delegate = mutableState;
        this.$onStop = viewModelAction;
        this.$loopbackEnabled$delegate = mutableState2;
        this.$publicHostname$delegate = mutableState3;
        this.$showFunnel$delegate = mutableState4;
        this.$funnelHostname$delegate = mutableState5;
        this.$registrationUrl$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the active Composer and obj2 the Integer change flags.
        Composer composer = (Composer) obj;
        // 11 is 0b1011. The first branch is taken only when those bits equal exactly 2 and
        // composer.getSkipping() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each composer.startReplaceGroup(...) call in this method is closed by a later composer.endReplaceGroup() on
            // every path. An early return between the two would leave one open.
            composer.startReplaceGroup(736397840);
            // showAdvanced alone is enough to open the block; otherwise the connection mode
            // decides.
            boolean showAdvanced = (Boolean) this.$showAdvanced$delegate.getValue();
            ChatUiState state = this.$state;
            // Example: showAdvanced false with mode "Loopback" skips the whole block and leaves
            // only the message and error lines. Mode "Stopped" opens it regardless. A null mode is
            // not in the list, so it keeps the block closed.
            if (showAdvanced || CollectionsKt.listOf("Manual", "Stopped").contains(state.connectionMode)) {
                Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(2);
                // rememberComposableLambda keeps one lambda for this key across recompositions and
                // updates it with the freshly built ConnectionMenuContent. That content receives
                // the stop action and four of the delegates, and the row spaces its children with
                // Bridges.spacedBy(2).
                FlowLayoutKt.FlowRow(null, spacing, null, 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1665517096, true, new ConnectionMenuContent(this.$state, this.$onStop, this.$loopbackEnabled$delegate, this.$publicHostname$delegate, this.$showFunnel$delegate, this.$funnelHostname$delegate), composer, 54), composer, 1572912, 61);
                // Opened whether or not the loopback block draws, and closed right after it, so
                // the groups that follow keep fixed positions.
                composer.startReplaceGroup(736428395);
                boolean loopbackMode = Intrinsics.areEqual(state.connectionMode, "Loopback");
                // Sentinel that marks a never-written remembered slot; each remembered handler
                // below is compared against it.
                Object empty = Composer.Companion.getEmpty();
                A8Holder:
                {
                }
                ButtonVariant ghost = ButtonVariant.Ghost;
                Modifier.Companion modifier = Modifier.Companion;
                // While busy, every connect button in this block is disabled, the resume button
                // included.
                boolean busy = state.isRemoteAccessBusy;
                // The loopback block needs both the "Loopback" mode and the loopbackEnabled flag;
                // with either false, nothing is drawn between these group calls.
                if (loopbackMode && (Boolean) this.$loopbackEnabled$delegate.getValue()) {
                    composer.startReplaceGroup(736430175);
                    boolean tokenRequired = state.serveControlTokenRequired;
                    MutableState publicHostname = this.$publicHostname$delegate;
                    // The masked field is drawn only when a token is required. Otherwise
                    // publicHostname keeps whatever it held and is still passed to both connect
                    // actions.
                    if (tokenRequired) {
                        String b = (String) publicHostname.getValue();
                        Modifier b2 = SizeKt.fillMaxWidth(modifier, 1.0f);
                        PasswordVisualTransformation transformation = new PasswordVisualTransformation();
                        // KeyboardType.Password (7), the rest default.
                        KeyboardOptions y02 = Bridges.keyboardOptions(7);
                        composer.startReplaceGroup(736433536);
                        Object O = composer.rememberedValue();
                        // This value-change handler is created only while the stored slot still
                        // holds the Composer.Companion.getEmpty() sentinel. It is then reused, bound to the delegate
                        // captured first.
                        if (O == empty) {
                            O = (Function1<String, Unit>) value -> {
                                publicHostname.setValue(value);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(O);
                        }
                        Function1 onValueChange = (Function1) O;
                        composer.endReplaceGroup();
                        // The field writes through the remembered handler, so each keystroke lands
                        // in the caller's publicHostname state. It is single-line and masked, with
                        // its label taken from ConnectionFieldLabels.
                        OutlinedTextFieldKt.OutlinedTextField(b, onValueChange, b2, false, false, null, (Function2) ConnectionFieldLabels.publicHostnameLabel, null, null, null, null, null, null, false, transformation, y02, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8208312);
                    }
                    composer.endReplaceGroup();
                    // Example: with tokenRequired true and a field holding only spaces, isBlank is
                    // true and the button stays disabled. With tokenRequired false, only busy
                    // matters.
                    boolean z = !busy && (!tokenRequired || !StringsKt.isBlank((String) publicHostname.getValue()));
                    composer.startReplaceGroup(736451722);
                    Function2 function2 = this.$onPrivateConnect;
                    boolean g2 = composer.changed(function2);
                    Object O2 = composer.rememberedValue();
                    // Unlike the field handlers, this action is rebuilt whenever
                    // composer.changed(function2) is true, so a new callback is picked up.
                    if (g2 || O2 == empty) {
                        // The two actions differ only in the last argument, 0 here and 1 below.
                        // Both share the same callback and the same publicHostname state.
                        O2 = new ConnectClickAction((Function2) function2, publicHostname, 0);
                        composer.updateRememberedValue(O2);
                    }
                    Function0 action = (Function0) O2;
                    composer.endReplaceGroup();
                    CodexComposables.ActionButton("비공개 Tailscale 연결", ghost, z, action, composer, 54, 0);
                    // The second button ignores the token field and depends only on busy.
                    boolean z2 = !busy;
                    composer.startReplaceGroup(736460865);
                    boolean g3 = composer.changed(function2);
                    Object O3 = composer.rememberedValue();
                    // Keyed on the same callback as the first action, so both rebuild together.
                    if (g3 || O3 == empty) {
                        O3 = new ConnectClickAction((Function2) function2, publicHostname, 1);
                        composer.updateRememberedValue(O3);
                    }
                    Function0 action1 = (Function0) O3;
                    composer.endReplaceGroup();
                    CodexComposables.ActionButton("공개 인터넷 연결 (ngrok · Funnel)", ghost, z2, action1, composer, 54, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(736466535);
                // The registration form does not depend on the loopback block; both can be drawn
                // in the same pass.
                if ((Boolean) this.$showFunnel$delegate.getValue()) {
                    MutableState registrationUrl = this.$registrationUrl$delegate;
                    String b3 = (String) registrationUrl.getValue();
                    composer.startReplaceGroup(736468573);
                    Object O4 = composer.rememberedValue();
                    if (O4 == empty) {
                        O4 = (Function1<String, Unit>) value -> {
                            registrationUrl.setValue(value);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(O4);
                    }
                    Function1 onValueChange = (Function1) O4;
                    composer.endReplaceGroup();
                    Modifier b4Modifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    ComposableLambdaImpl label = ConnectionFieldLabels.registrationUrlLabel;
                    // No visual transformation is passed, so the registration text shows as typed,
                    // unlike the two masked fields.
                    OutlinedTextFieldKt.OutlinedTextField(b3, onValueChange, b4Modifier, false, false, null, (Function2) label, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
                    MutableState funnelHostname = this.$funnelHostname$delegate;
                    String b4 = (String) funnelHostname.getValue();
                    Modifier b5 = SizeKt.fillMaxWidth(modifier, 1.0f);
                    PasswordVisualTransformation transformation = new PasswordVisualTransformation();
                    KeyboardOptions y03 = Bridges.keyboardOptions(7);
                    composer.startReplaceGroup(736474428);
                    Object O5 = composer.rememberedValue();
                    if (O5 == empty) {
                        O5 = (Function1<String, Unit>) value -> {
                            funnelHostname.setValue(value);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(O5);
                    }
                    Function1 onValueChange1 = (Function1) O5;
                    composer.endReplaceGroup();
                    // Same masked single-line setup as the loopback field, here writing into
                    // funnelHostname.
                    OutlinedTextFieldKt.OutlinedTextField(b4, onValueChange1, b5, false, false, null, (Function2) ConnectionFieldLabels.funnelHostnameLabel, null, null, null, null, null, null, false, transformation, y03, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8208312);
                    ButtonVariant primary = ButtonVariant.Primary;
                    // Only the registration text must be non-blank; a blank funnelHostname still
                    // lets the button run. Example: registration text "abc" with busy false gives
                    // an enabled button.
                    boolean z3 = !StringsKt.isBlank((String) registrationUrl.getValue()) && !busy;
                    composer.startReplaceGroup(736489891);
                    Function2 function23 = this.$onRegisterConnect;
                    // Rebuilt only when onRegisterConnect changes. Because the lambda reads both
                    // states when invoked, typing does not need a rebuild to send the current
                    // text.
                    boolean g4 = composer.changed(function23);
                    Object O6 = composer.rememberedValue();
                    if (g4 || O6 == empty) {
                        // The registration phrase and the app token, as typed.
                        O6 = (Function0<Object>) () -> function23.invoke(registrationUrl.getValue(), funnelHostname.getValue());
                        composer.updateRememberedValue(O6);
                    }
                    Function0 action2 = (Function0) O6;
                    composer.endReplaceGroup();
                    CodexComposables.ActionButton("등록하고 연결", primary, z3, action2, composer, 54, 0);
                }
                composer.endReplaceGroup();
                // Offered only when both flags are set. Its action is passed straight through,
                // without a remembered wrapper.
                if (state.privateServeSelected && state.savedPublicRoute) {
                    CodexComposables.ActionButton("저장된 공개 연결로 복귀", ghost, !busy, this.$onPublicResume, composer, 54, 0);
                }
            }
            // Closes the group opened at the top of the else branch, after the optional block.
            composer.endReplaceGroup();
            // The lines below are drawn whenever their values are non-null, whether the upper
            // block is shown or not.
            String internetConnectionMessage = state.internetConnectionMessage;
            composer.startReplaceGroup(736504679);
            if (internetConnectionMessage != null) {
                TextStyle typography = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                AppText.Text(internetConnectionMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            String connectionError = state.connectionError;
            // The error line uses the error colour from ThemeDefaults.colorScheme, while the
            // message above keeps the default colour; both use the theme's bodySmall style.
            if (connectionError != null) {
                AppText.Text(connectionError, null, Bridges.getError(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
