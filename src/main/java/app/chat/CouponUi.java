package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.HashHelper;
import app.ui.KeyFocusActionHandler;
import common.SingleArgRestartLambda;
import common.TwoTextRestartLambda;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.CouponCardRestartLambda;
import ui.RedeemDialogRestartLambda;

public abstract class CouponUi {
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.systemDefault());

    /**
     * Each parameter owns a 3-bit slot in changed and dirty: title mask 14, subtitle 112,
     * expiresAt 896, checked 7168, enabled 57344, onClick 458752. A zero slot in changed is filled
     * from the composer: 4 vs 2 for title, then the same pair shifted left 3 bits per slot (32/16,
     * 256/128, and so on).
     */
    public static final void showCouponCard(String title, String subtitle, Long expiresAt, boolean checked, boolean enabled, Function0 onClick, N.q_2 composer,
            int changed) {
        int dirty;
        composer.b0(721058894);
        if ((changed & 14) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.g(expiresAt) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.h(checked) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.i(onClick) ? 131072 : 65536;
        }
        // Skip when none of the parameters changed
        if ((374491 & dirty) == 74898 && composer.D()) {
            // 374491 masks bit 0 plus the high and low bit of each of the six slots. 74898
            // requires bit 0 clear and every slot to read exactly the low pattern (2, 16, 128,
            // 1024, 8192, 65536). A single 4-style value in any slot forces a full redraw.
            composer.T();
        } else {
            Z.n_2 modifier = Z.n_2.b;
            Z.q_2 selectableModifier = androidx.compose.foundation.selection.b_2.b(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                    checked, enabled, new E0.g_2(3), onClick);
            // The same 8 is used as vertical padding and as the gap between the checkbox and the
            // text column.
            float spacing = 8;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(selectableModifier, 0.0f, spacing, 1);
            Z.h_2 verticalAlignment = Z.b_2.t;
            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.g(spacing), verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.q_2 materializedRow = Z.a_2.d(composer, paddedModifier);
            x0.k_2.h.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            boolean validApplier = composer.a instanceof N.e_2;
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.W(composer, rowPolicy, setPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, rowLocals, setLocals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                p.u_2.d(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, materializedRow, setModifier);
            // checked's slot (7168) is shifted right 9 bits to 14, the first slot, because checked
            // is the first argument here. enabled's slot (57344) is shifted right 3 bits into
            // 7168. The constant 48 fills the second slot, which takes the literal null.
            K.t1_2.a(checked, null, enabled, null, null, composer, (dirty >> 9) & 14 | 48 | ((dirty >> 3) & 7168), 52);
            v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
            int columnKeyHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.q_2 materializedColumn = Z.a_2.d(composer, modifier);
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, columnPolicy, setPolicy);
            N.d_2.W(composer, columnLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), columnKeyHash)) {
                p.u_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            N.d_2.W(composer, materializedColumn, setModifier);
            // title is the first argument both here and in this card, so its slot (dirty & 14) is
            // passed on unshifted.
            K.u2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 14, 0, 131070);
            // The subtitle and expiry lines each sit in their own keyed group, so showing one and
            // hiding the other does not shift the stored state of the other.
            composer.Z(-1708853433);
            if (subtitle != null) {
                K.u2_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65534);
            }
            composer.r(false);
            composer.Z(-1708850692);
            if (expiresAt != null) {
                // expiresAt is read as epoch seconds and formatted in the zone captured when the
                // class loaded. For example, 0 in a UTC zone shows "1970-01-01 00:00".
                K.u2_2.b(HashHelper.concat("만료  ", dateFormat.format(Instant.ofEpochSecond(expiresAt.longValue()))), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0,
                        65534);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
        }
        // The restart lambda gets the caller's original changed, not dirty, and is set on both the
        // skipped and drawn paths. When the composer gives no scope, nothing is registered.
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CouponCardRestartLambda(title, subtitle, expiresAt, checked, enabled, onClick, changed);
        }
    }

    public static final void showDetailLine(RateLimitSnapshot snapshot, N.q_2 composer, int changed) {
        composer.b0(42064640);
        String detail = l2.l_2.F0(l2.m_2.q0(new String[]{snapshot.title, snapshot.subtitle}), " · ", null, null, null, 62);
        // An empty joined string draws nothing, but the restart scope below is still registered.
        if (detail.length() > 0) {
            K.u2_2.b(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SingleArgRestartLambda(changed, 10, snapshot);
        }
    }

    /**
     * Three slots: title 14, value 112, onClick 896.
     */
    public static final void showLabeledRow(String title, String value, Function0 onClick, N.q_2 composer, int changed) {
        int dirty;
        composer.b0(-896322278);
        if ((changed & 14) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // 731 masks bit 0 and the high and low bit of the three slots. 146 means all three read
        // the low pattern (2, 16, 128).
        if ((dirty & 731) == 146 && composer.D()) {
            composer.T();
        } else {
            Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0f),
                            false, null, new E0.g_2(0), onClick, 3), 8);
            Z.h_2 verticalAlignment = Z.b_2.t;
            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            N.o0_2 rowLocals = composer.n();
            Z.q_2 materializedRow = Z.a_2.d(composer, rowModifier);
            x0.k_2.h.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            boolean validApplier = composer.a instanceof N.e_2;
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            x0.h_2 setPolicy = x0.j_2.f;
            N.d_2.W(composer, rowPolicy, setPolicy);
            x0.h_2 setLocals = x0.j_2.e;
            N.d_2.W(composer, rowLocals, setLocals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                p.u_2.d(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d_2.W(composer, materializedRow, setModifier);
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(h3.l_2.G(1.0f, Float.MAX_VALUE), true);
            v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
            int columnKeyHash = composer.P;
            N.o0_2 columnLocals = composer.n();
            Z.q_2 materializedColumn = Z.a_2.d(composer, weightElement);
            if (!validApplier) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, columnPolicy, setPolicy);
            N.d_2.W(composer, columnLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), columnKeyHash)) {
                p.u_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            N.d_2.W(composer, materializedColumn, setModifier);
            N.V0_2 typography = K.A2_2.a;
            K.u2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(typography)).h, composer, dirty & 14, 0, 65534);
            // value's slot (112) is shifted right 3 bits to 14 because value is the first argument
            // of this text call.
            K.u2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(typography)).k, composer, (dirty >> 3) & 14, 0, 65534);
            composer.r(true);
            K.B0_2.a(h3.d_2.u(), null, null, 0L, composer, 48, 12);
            composer.r(true);
        }
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TwoTextRestartLambda(title, value, onClick, changed, 14);
        }
    }

    public static final void showRedeemDialog(ChatSession session, KeyFocusActionHandler focusHandler, KeyFocusActionHandler focusHandlerAlt, X2.l_2 content, Function0 onRedeem, Function0 onDismiss, N.q_2 composer, int changed) {
        composer.b0(371487245);
        composer.Z(-321841226);
        // Each remembered value is created only when its slot still holds the empty marker
        // N.m_2.a, so it survives recomposition. Slots are read positionally, so these remember
        // blocks must keep their order.
        Object remembered = composer.O();
        N.X_2 empty = N.m_2.a;
        N.X_2 policy = N.X_2.o;
        if (remembered == empty) {
            remembered = N.d_2.P(null, policy);
            composer.j0(remembered);
        }
        N.c0_2 mutableState = (N.c0_2) remembered;
        composer.r(false);
        N.c0_2 savedState = (N.c0_2) A2.a_2.Q(new Object[0], null, DefaultValueProvider.sharedStateInit, composer, 3080, 6);
        composer.Z(-321836615);
        Object remembered2 = composer.O();
        if (remembered2 == empty) {
            remembered2 = N.d_2.P(null, policy);
            composer.j0(remembered2);
        }
        N.c0_2 mutableState2 = (N.c0_2) remembered2;
        composer.r(false);
        N.c0_2 savedState2 = (N.c0_2) A2.a_2.Q(new Object[0], null, DefaultValueProvider.dialogStateInit, composer, 3080, 6);
        composer.Z(-321831699);
        Object remembered3 = composer.O();
        if (remembered3 == empty) {
            remembered3 = N.d_2.P(null, policy);
            composer.j0(remembered3);
        }
        N.c0_2 mutableState3 = (N.c0_2) remembered3;
        Object remembered4 = HashHelper.switchGroup(composer, false, -321829723);
        if (remembered4 == empty) {
            // mutableState4 starts FALSE, so the dialog's third argument,
            // !isChecked(mutableState4), starts true.
            remembered4 = N.d_2.P(Boolean.FALSE, policy);
            composer.j0(remembered4);
        }
        N.c0_2 mutableState4 = (N.c0_2) remembered4;
        Object remembered5 = HashHelper.switchGroup(composer, false, -321827996);
        if (remembered5 == empty) {
            // The counter starts at 0. It keys the effect started below and is also passed into
            // AccountDialogContent.
            remembered5 = N.d_2.O(0);
            composer.j0(remembered5);
        }
        N.h0_2 refreshCounter = (N.h0_2) remembered5;
        composer.r(false);
        Object remembered6 = composer.O();
        if (remembered6 == empty) {
            N2.e_2 scopeContext = N.d_2.C(composer);
            N.z_2 scopeHolder = new N.z_2(scopeContext);
            composer.j0(scopeHolder);
            remembered6 = scopeHolder;
        }
        I2.y_2 coroutineScope = ((N.z_2) remembered6).j;
        N.d_2.f(composer, refreshCounter.g(), new RefreshUsageState(focusHandler, session, focusHandlerAlt, mutableState, mutableState3, mutableState2, savedState, null));
        // onDismiss is the sixth parameter (mask 458752). Shifting it right 12 bits lands it in
        // 112, the second slot, which matches its position in this call.
        h3.l_2.d("Redeem", onDismiss, !isChecked(mutableState4), null, V.c_2.b(-101012269, new AccountDialogContent(onRedeem, session, mutableState4, savedState2, mutableState, mutableState3, mutableState2, savedState, (N2.e_2) coroutineScope, content, focusHandlerAlt, refreshCounter), composer), composer, (changed >> 12) & 112 | 24582, 8);
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RedeemDialogRestartLambda(session, focusHandler, focusHandlerAlt, content, onRedeem, onDismiss, changed);
        }
    }

    public static final void showUsageDialog(ChatSession session, KeyFocusActionHandler focusHandler, KeyFocusActionHandler focusHandlerAlt, KeyFocusActionHandler focusHandlerThird, X2.l_2 content, Function0 dismiss, String snapshotTitle, N.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        composer.b0(-955261299);
        Object[] inputs = new Object[0];
        composer.Z(-917520148);
        // snapshotTitle's slot is mask 3670016. The composer is asked only when that slot is 0 or
        // has its top bit set. If the slot's two low bits read 0b10 (value 1048576), the callback
        // is rebuilt without asking.
        boolean titleChanged = (((3670016 & changed) ^ 1572864) > 1048576 && composer.g(snapshotTitle)) || (changed & 1572864) == 1048576;
        Object remembered = composer.O();
        N.X_2 empty = N.m_2.a;
        if (titleChanged || remembered == empty) {
            remembered = new OptionCallback(snapshotTitle, 2);
            composer.j0(remembered);
        }
        Function0 optionCallback = (Function0) remembered;
        composer.r(false);
        // With an empty inputs array, the saved page is never reset by arguments. optionCallback
        // supplies only the initial value.
        N.c0_2 pageState = (N.c0_2) A2.a_2.Q(inputs, null, optionCallback, composer, 8, 6);
        composer.Z(-917516573);
        boolean pageStateChanged = composer.g(pageState);
        Object remembered2 = composer.O();
        if (pageStateChanged || remembered2 == empty) {
            remembered2 = new StateToggleAction(pageState, 18);
            composer.j0(remembered2);
        }
        Function0 stateToggleAction = (Function0) remembered2;
        composer.r(false);
        // Which page of the dialog is shown
        int ordinal = ((UsageDialogPage) pageState.getValue()).ordinal();
        // Each page uses its own group key, so switching pages does not reuse another page's
        // stored slots.
        if (ordinal != 0) {
            if (ordinal == 1) {
                composer.Z(-917503969);
                h3.l_2.d("View analysis", dismiss, false, null, V.c_2.b(-107402618, new ScreenContentLambda(stateToggleAction, session, focusHandler), composer), composer, (changed >> 12) & 112 | 24582, 12);
                composer.r(false);
            } else if (ordinal != 2) {
                // Ordinals beyond 2 draw nothing. The group is still opened and closed, which
                // keeps the slot structure balanced.
                composer.Z(1623966712);
                composer.r(false);
            } else {
                composer.Z(-917447757);
                // focusHandlerThird's slot (7168) is shifted right 3 bits into 896, its
                // third-argument position in showRedeemDialog. The & 458752 part keeps dismiss in
                // the same sixth slot it holds there.
                showRedeemDialog(session, focusHandlerAlt, focusHandlerThird, content, stateToggleAction, dismiss, composer, (changed >> 3) & 896 | 4168 | (changed & 458752));
                composer.r(false);
            }
        } else {
            composer.Z(-917514120);
            h3.l_2.d("/usage", dismiss, false, null, V.c_2.b(1358886927, new UsageCallback(pageState, 6), composer), composer, (changed >> 12) & 112 | 24582, 12);
            composer.r(false);
        }
        N.s0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentLambda2(session, focusHandler, focusHandlerAlt, focusHandlerThird, content, dismiss, snapshotTitle, changed);
        }
    }

    public static final boolean isChecked(N.c0_2 state) {
        // The value is unboxed, so a state holding null would throw NullPointerException.
        // mutableState4 is created with FALSE.
        return (Boolean) state.getValue();
    }
}
