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

/**
 * Renders the connection controls. The state delegates are passed in, so their values survive
 * across recompositions of this lambda.
 */
public final class ConnectionSettingsPanel extends Lambda implements Function2 {
    public final ConversationState $state;
    public final Function2 $onPrivateConnect;
    public final Function2 $onRegisterConnect;
    public final Function0 $onPublicResume;
    public final N.c0_2 $showAdvanced$delegate;
    public final Function0 $onStop;
    public final N.c0_2 $loopbackEnabled$delegate;
    public final N.c0_2 $publicHostname$delegate;
    public final N.c0_2 $showFunnel$delegate;
    public final N.c0_2 $funnelHostname$delegate;
    public final N.c0_2 $registrationUrl$delegate;

    public ConnectionSettingsPanel(ConversationState conversationState, X2.l_2 onPrivateConnect, X2.l_2 onRegisterConnect, F.e0_2 onPublicResume, N.c0_2 mutableState, ViewModelAction viewModelAction, N.c0_2 mutableState2, N.c0_2 mutableState3, N.c0_2 mutableState4, N.c0_2 mutableState5, N.c0_2 mutableState6) {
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
        N.q_2 composer = (N.q_2) obj;
        // 11 is 0b1011. The first branch is taken only when those bits equal exactly 2 and
        // composer.D() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.T();
        } else {
            // Each composer.Z(...) call in this method is closed by a later composer.r(false) on
            // every path. An early return between the two would leave one open.
            composer.Z(736397840);
            boolean showAdvanced = (Boolean) this.$showAdvanced$delegate.getValue();
            ConversationState state = this.$state;
            // The controls appear when the advanced toggle is on, or when the mode is exactly
            // "Manual" or "Stopped". The comparison is case-sensitive.
            if (showAdvanced || CollectionsKt.listOf("Manual", "Stopped").contains(state.connectionMode)) {
                v.k_2 spacing = v.n_2.g(2);
                v.L_2.a(null, spacing, null, 0, 0, null, V.c_2.b(1665517096, new ConnectionMenuContent(this.$state, (ViewModelAction) this.$onStop, this.$loopbackEnabled$delegate, this.$publicHostname$delegate, this.$showFunnel$delegate, this.$funnelHostname$delegate), composer), composer, 1572912, 61);
                composer.Z(736428395);
                boolean loopbackMode = Intrinsics.areEqual(state.connectionMode, "Loopback");
                N.X_2 empty = N.m_2.a;
                A8Holder:
                {
                }
                ButtonStyle ghost = ButtonStyle.Ghost;
                Z.n_2 modifier = Z.n_2.b;
                boolean busy = state.isRemoteAccessBusy;
                // The two connect buttons appear only in "Loopback" mode with loopback enabled.
                if (loopbackMode && (Boolean) this.$loopbackEnabled$delegate.getValue()) {
                    composer.Z(736430175);
                    boolean tokenRequired = state.serveControlTokenRequired;
                    N.c0_2 publicHostname = this.$publicHostname$delegate;
                    // The hostname field is shown only when a serve-control token is required.
                    // Otherwise the typed hostname is neither shown nor needed.
                    if (tokenRequired) {
                        String b = (String) publicHostname.getValue();
                        Z.q_2 b2 = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                        M0.u_2 transformation = new M0.u_2();
                        B.y0_2 y02 = new B.y0_2(7, 0, 123);
                        composer.Z(736433536);
                        Object O = composer.O();
                        // This value-change handler is created only while the stored slot still
                        // holds the N.m_2.a sentinel. It is then reused, bound to the delegate
                        // captured first.
                        if (O == empty) {
                            O = new B.s_2(publicHostname, 14);
                            composer.j0(O);
                        }
                        Function1 onValueChange = (Function1) O;
                        composer.r(false);
                        K.i1_2.a(b, onValueChange, b2, false, false, null, ConnectionFieldLabels.publicHostnameLabel, null, null, null, null, null, null, false, transformation, y02, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8208312);
                    }
                    composer.r(false);
                    // Private connect is disabled while busy. When a token is required, it is also
                    // disabled until the hostname is non-blank.
                    boolean z = !busy && (!tokenRequired || !StringsKt.isBlank((String) publicHostname.getValue()));
                    composer.Z(736451722);
                    Function2 function2 = this.$onPrivateConnect;
                    boolean g2 = composer.g(function2);
                    Object O2 = composer.O();
                    // Unlike the field handlers, this action is rebuilt whenever
                    // composer.g(function2) is true, so a new callback is picked up.
                    if (g2 || O2 == empty) {
                        O2 = new ConnectClickAction((X2.l_2) function2, publicHostname, 0);
                        composer.j0(O2);
                    }
                    Function0 action = (Function0) O2;
                    composer.r(false);
                    CodexComposables.actionButton("비공개 Tailscale 연결", ghost, z, action, composer, 54, 0);
                    // Public connect ignores the hostname and depends only on the busy flag.
                    boolean z2 = !busy;
                    composer.Z(736460865);
                    boolean g3 = composer.g(function2);
                    Object O3 = composer.O();
                    if (g3 || O3 == empty) {
                        // This action shares the callback and hostname with the private button.
                        // Only the final argument differs: 1 here, 0 above.
                        O3 = new ConnectClickAction((X2.l_2) function2, publicHostname, 1);
                        composer.j0(O3);
                    }
                    Function0 action1 = (Function0) O3;
                    composer.r(false);
                    CodexComposables.actionButton("공개 인터넷 연결 (ngrok · Funnel)", ghost, z2, action1, composer, 54, 0);
                }
                composer.r(false);
                composer.Z(736466535);
                if ((Boolean) this.$showFunnel$delegate.getValue()) {
                    N.c0_2 registrationUrl = this.$registrationUrl$delegate;
                    String b3 = (String) registrationUrl.getValue();
                    composer.Z(736468573);
                    Object O4 = composer.O();
                    if (O4 == empty) {
                        O4 = new B.s_2(registrationUrl, 15);
                        composer.j0(O4);
                    }
                    Function1 onValueChange = (Function1) O4;
                    composer.r(false);
                    Z.q_2 b4Modifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    V.b_2 label = ConnectionFieldLabels.registrationUrlLabel;
                    K.i1_2.a(b3, onValueChange, b4Modifier, false, false, null, label, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
                    N.c0_2 funnelHostname = this.$funnelHostname$delegate;
                    String b4 = (String) funnelHostname.getValue();
                    Z.q_2 b5 = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    M0.u_2 transformation = new M0.u_2();
                    B.y0_2 y03 = new B.y0_2(7, 0, 123);
                    composer.Z(736474428);
                    Object O5 = composer.O();
                    if (O5 == empty) {
                        O5 = new B.s_2(funnelHostname, 16);
                        composer.j0(O5);
                    }
                    Function1 onValueChange1 = (Function1) O5;
                    composer.r(false);
                    K.i1_2.a(b4, onValueChange1, b5, false, false, null, ConnectionFieldLabels.funnelHostnameLabel, null, null, null, null, null, null, false, transformation, y03, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8208312);
                    ButtonStyle primary = ButtonStyle.Primary;
                    // Registering needs a non-blank URL and not busy. The funnel hostname may be
                    // left blank.
                    boolean z3 = !StringsKt.isBlank((String) registrationUrl.getValue()) && !busy;
                    composer.Z(736489891);
                    Function2 function23 = this.$onRegisterConnect;
                    boolean g4 = composer.g(function23);
                    Object O6 = composer.O();
                    if (g4 || O6 == empty) {
                        O6 = new B.l1_2((X2.l_2) function23, registrationUrl, funnelHostname, 20);
                        composer.j0(O6);
                    }
                    Function0 action2 = (Function0) O6;
                    composer.r(false);
                    CodexComposables.actionButton("등록하고 연결", primary, z3, action2, composer, 54, 0);
                }
                composer.r(false);
                // The resume button needs both flags set. It reuses $onPublicResume directly, so
                // nothing is stored for it.
                if (state.privateServeSelected && state.savedPublicRoute) {
                    CodexComposables.actionButton("저장된 공개 연결로 복귀", ghost, !busy, this.$onPublicResume, composer, 54, 0);
                }
            }
            composer.r(false);
            // Both messages render even when the controls above are hidden. The error text uses
            // the scheme's w color.
            String internetConnectionMessage = state.internetConnectionMessage;
            composer.Z(736504679);
            if (internetConnectionMessage != null) {
                G0.M_2 typography = ((K.z2_2) composer.l(K.A2_2.a)).l;
                K.u2_2.b(internetConnectionMessage, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 0, 0, 65534);
            }
            composer.r(false);
            String connectionError = state.connectionError;
            if (connectionError != null) {
                K.u2_2.b(connectionError, null, ColorTokens.scheme.w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
