package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.codex.ui.CodexComposables;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Runs one of three composable bodies, chosen by variant, and reuses its fields with different
 * types in each. Variant 0: payload is a QuotaStatus, secondary an AccountQuotaStatus, extra a
 * CodexHomeProfile. Variant 1: payload is a SessionDto, secondary a ChatUiState, extra an x2.a_2
 * action. Any other variant: payload is an x2.e_2 content lambda, and secondary and extra are
 * x2.a_2 click actions.
 */
public final class UsageSectionLambda extends y2.k_2 implements x2.e_2 {
    public final int variant;
    public final Object payload;
    public final Object secondary;
    public final Object extra;
    public final boolean enabled;

    /**
     * The caller must pass objects of the types the chosen variant casts to. A mismatch only fails
     * later, with a ClassCastException when n runs.
     */
    public UsageSectionLambda(Object obj, Object obj2, Object obj3, boolean z, int i) {
        super(2);
        this.variant = i;
        this.payload = obj;
        this.secondary = obj2;
        this.extra = obj3;
        this.enabled = z;
    }

    /**
     * Always builds variant 1, the refresh-button body.
     */
    public UsageSectionLambda(boolean z, SessionDto sessionDto, ChatUiState chatUiState, ViewModelAction viewModelAction) {
        super(2);
        this.variant = 1;
        this.enabled = z;
        this.payload = sessionDto;
        this.secondary = chatUiState;
        this.extra = viewModelAction;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Z.n_2 modifier = Z.n_2.b;
        k2.z_2 unit = k2.z_2.a;
        Object obj4 = this.extra;
        Object obj5 = this.secondary;
        boolean z = this.enabled;
        Object obj3 = this.payload;
        switch (this.variant) {
            case 0: {
                N.q_2 composer4 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.D()) {
                    composer4.T();
                } else {
                    Z.q_2 modifierH = androidx.compose.foundation.layout.a_2.h(modifier, 10, 9);
                    v.x_2 x_2VarA = v.w_2.a(v.n_2.c, Z.b_2.v, composer4, 0);
                    int i2 = composer4.P;
                    N.o0_2 o0_2Var = composer4.n();
                    Z.q_2 modifierD = Z.a_2.d(composer4, modifierH);
                    x0.k_2.h.getClass();
                    x0.i_2 i_2Var = x0.j_2.b;
                    // If the composer's a is not an N.e_2, K() is called and `throw null` raises a
                    // NullPointerException, so no node is ever started without it. The same check
                    // repeats before each nested layout.
                    boolean hasApplier = composer4.a instanceof N.e_2;
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer4.d0();
                    if (composer4.O_3) {
                        composer4.m(i_2Var);
                    } else {
                        composer4.m0();
                    }
                    x0.h_2 h_2VarF = x0.j_2.f;
                    N.d_2.W(composer4, x_2VarA, h_2VarF);
                    x0.h_2 h_2VarE = x0.j_2.e;
                    N.d_2.W(composer4, o0_2Var, h_2VarE);
                    x0.h_2 h_2Var3 = x0.j_2.g;
                    // The key i2 is written through h_2Var3 only when O_3 is set or the stored
                    // value differs from it.
                    if (composer4.O_3 || !y2.j_2.a(composer4.O(), Integer.valueOf(i2))) {
                        p.u_2.d(i2, composer4, i2, h_2Var3);
                    }
                    x0.h_2 h_2VarD = x0.j_2.d;
                    N.d_2.W(composer4, modifierD, h_2VarD);
                    Z.q_2 modifierC = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                    Z.h_2 h_2Var4 = Z.b_2.t;
                    v.o0_2 o0_2VarB = v.m0_2.b(v.n_2.g(8), h_2Var4, composer4, 54);
                    int i3 = composer4.P;
                    N.o0_2 o0_2VarN = composer4.n();
                    Z.q_2 modifierD2 = Z.a_2.d(composer4, modifierC);
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer4.d0();
                    if (composer4.O_3) {
                        composer4.m(i_2Var);
                    } else {
                        composer4.m0();
                    }
                    N.d_2.W(composer4, o0_2VarB, h_2VarF);
                    N.d_2.W(composer4, o0_2VarN, h_2VarE);
                    if (composer4.O_3 || !y2.j_2.a(composer4.O(), Integer.valueOf(i3))) {
                        p.u_2.d(i3, composer4, i3, h_2Var3);
                    }
                    N.d_2.W(composer4, modifierD2, h_2VarD);
                    String str3 = ((CodexHomeProfile) obj4).name;
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1.0 with fill true lets the profile name take all width the badge
                    // leaves over. The badge keeps its own width.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(CodexComposables.minOfFloat(1.0f, Float.MAX_VALUE), true);
                    N.V0_2 localTypography = K.A2_2.a;
                    G0.M_2 nameStyle = ((K.z2_2) composer4.l(localTypography)).j;
                    L0.k_2 fontWeight = L0.k_2.m;
                    K.u2_2.b(str3, layoutWeightElement, AppColors.scheme.primaryText, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer4, 196608, 0, 65496);
                    // The badge sits between Z(1726260097) and r(false), so both calls run whether
                    // or not enabled is set. The structure then does not change when enabled
                    // flips.
                    composer4.Z(1726260097);
                    if (z) {
                        G0.M_2 badgeStyle = ((K.z2_2) composer4.l(localTypography)).n;
                        K.u2_2.b("사용 중", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer4, 390, 0, 65530);
                    }
                    composer4.r(false);
                    composer4.r(true);
                    QuotaStatus quotaStatus = (QuotaStatus) obj3;
                    String str4;
                    String str2;
                    // No label is shown when quotaStatus or its planType is null.
                    if (quotaStatus != null && (str4 = quotaStatus.planType) != null) {
                        Locale locale = Locale.ROOT;
                        // The switch key is lowercased with Locale.ROOT, so the match does not
                        // depend on the device language. The cases below must therefore be written
                        // in lowercase.
                        String strLowerCase = G2.h_2.D0(str4).toString().toLowerCase(locale);
                        y2.j_2.d(strLowerCase, "toLowerCase(...)");
                        // Known plan types get a fixed label; other types are shown as their non-blank words.
                        switch (strLowerCase) {
                            case "self_serve_business_prolite":
                                str2 = "Business ProLite · 셀프서비스";
                                break;
                            case "self_serve_business_usage_based":
                                str2 = "Business 사용량 기반 · 셀프서비스";
                                break;
                            case "enterprise_cbp_usage_based":
                                str2 = "Enterprise CBP · 사용량 기반";
                                break;
                            case "enterprise_cbp_automation":
                                str2 = "Enterprise · 자동화";
                                break;
                            case "ent26":
                                str2 = "Enterprise";
                                break;
                            case "promax":
                                str2 = "Pro (Max)";
                                break;
                            case "hc":
                                str2 = "Enterprise";
                                break;
                            case "prolite":
                                str2 = "Pro";
                                break;
                            case "pro":
                                str2 = "Pro (More)";
                                break;
                            // "unknown" and an empty key both give no plan line, the same as a
                            // missing planType.
                            case "unknown":
                                str2 = null;
                                break;
                            case "":
                                str2 = null;
                                break;
                            default: {
                                // This path splits the text before lowercasing, so the formatter
                                // sees the original casing. For example, "Team_Plus" gives the
                                // parts "Team" and "Plus". Parts rejected by h0 are dropped, and
                                // the rest are joined with single spaces through
                                // planWordFormatter.
                                Iterable parts = G2.h_2.u0(G2.h_2.D0(str4).toString(), new char[]{'_'}, 0, 6);
                                ArrayList list = new ArrayList<>();
                                for (Object part : parts) {
                                    if (!G2.h_2.h0((String) part)) {
                                        list.add(part);
                                    }
                                }
                                str2 = l2.l_2.F0(list, " ", null, null, UiStateReducer.planWordFormatter, 30);
                                break;
                            }
                        }
                    } else {
                        str2 = null;
                    }
                    composer4.Z(1597159477);
                    if (str2 != null) {
                        G0.M_2 planStyle = ((K.z2_2) composer4.l(K.A2_2.a)).l;
                        K.u2_2.b(str2, null, AppColors.scheme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, planStyle, composer4, 0, 0, 65530);
                    }
                    composer4.r(false);
                    // The status text is shown only when neither a primary nor a secondary window
                    // exists, which includes a null quotaStatus. Otherwise the usage content is
                    // shown.
                    if ((quotaStatus != null ? quotaStatus.primary : null) == null && (quotaStatus != null ? quotaStatus.secondary : null) == null) {
                        composer4.Z(-2027452219);
                        AccountQuotaStatus accountQuotaStatus = (AccountQuotaStatus) obj5;
                        // Only an account status equal to "unavailable" picks the first message.
                        // Any other status, including a null status, picks the second.
                        String str5 = y2.j_2.a(accountQuotaStatus != null ? accountQuotaStatus.status : null, "unavailable") ? "사용량 확인 불가" : "사용량 미조회";
                        G0.M_2 statusStyle = ((K.z2_2) composer4.l(K.A2_2.a)).l;
                        K.u2_2.b(str5, null, AppColors.scheme.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer4, 0, 0, 65530);
                        composer4.r(false);
                    } else {
                        composer4.Z(-2027209396);
                        // Quota content fills the full width with top padding 7 and is given
                        // quotaStatus, which is non-null on this branch.
                        v.g_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0.0f, 7, 0.0f, 0.0f, 13), null, false, V.c_2.b(-376766778, new QuotaUsageContent(quotaStatus, 1), composer4), composer4, 3078, 6);
                        composer4.r(false);
                    }
                    composer4.r(true);
                }
                return unit;
            }
            case 1: {
                N.q_2 composer5 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.D()) {
                    composer5.T();
                } else if (z && !((SessionDto) obj3).codexHomeProfiles.isEmpty()) {
                    ChatUiState chatUiState = (ChatUiState) obj5;
                    boolean z2 = chatUiState.isRefreshingAccountQuotas;
                    // The label changes while a refresh runs. The third argument is false while
                    // loading or refreshing, so a refresh cannot be started twice.
                    CodexComposables.ShowStatusBadge(z2 ? "조회 중…" : "사용량 새로고침", ButtonVariant.Ghost, !chatUiState.isLoading && !z2, (x2.a_2) obj4, composer5, 48, 0);
                }
                return unit;
            }
            // Builds a titled section: a weighted column that runs the payload content, then a
            // card row with two icon buttons.
            default: {
                N.q_2 composer6 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.D()) {
                    composer6.T();
                } else {
                    v.h_2 h_2Var5 = v.n_2.c;
                    Z.g_2 g_2Var3 = Z.b_2.v;
                    v.x_2 x_2VarA2 = v.w_2.a(h_2Var5, g_2Var3, composer6, 0);
                    int i3 = composer6.P;
                    N.o0_2 o0_2VarN2 = composer6.n();
                    Z.q_2 modifierD3 = Z.a_2.d(composer6, modifier);
                    x0.k_2.h.getClass();
                    x0.i_2 i_2Var2 = x0.j_2.b;
                    boolean hasApplier = composer6.a instanceof N.e_2;
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer6.d0();
                    if (composer6.O_3) {
                        composer6.m(i_2Var2);
                    } else {
                        composer6.m0();
                    }
                    x0.h_2 h_2VarF = x0.j_2.f;
                    N.d_2.W(composer6, x_2VarA2, h_2VarF);
                    x0.h_2 h_2VarE = x0.j_2.e;
                    N.d_2.W(composer6, o0_2VarN2, h_2VarE);
                    x0.h_2 h_2Var6 = x0.j_2.g;
                    if (composer6.O_3 || !y2.j_2.a(composer6.O(), Integer.valueOf(i3))) {
                        p.u_2.d(i3, composer6, i3, h_2Var6);
                    }
                    x0.h_2 h_2Var7 = x0.j_2.d;
                    N.d_2.W(composer6, modifierD3, h_2Var7);
                    float f1 = 20;
                    float f2 = 10;
                    K.u2_2.b("프로젝트 및 계정", androidx.compose.foundation.layout.a_2.j(modifier, f1, 18, f1, f2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer6.l(K.A2_2.a)).f, composer6, 54, 0, 65532);
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1.0 with fill false lets this column take the height the header and
                    // the button row leave.
                    Z.q_2 modifierI = androidx.compose.foundation.layout.a_2.i(p.x0_2.i(new LayoutWeightElement(CodexComposables.minOfFloat(1.0f, Float.MAX_VALUE), false), p.x0_2.h(composer6)), 16, 0.0f, 2);
                    v.x_2 x_2VarA3 = v.w_2.a(v.n_2.g(f2), g_2Var3, composer6, 6);
                    int i5 = composer6.P;
                    N.o0_2 o0_2VarN4 = composer6.n();
                    Z.q_2 modifierD4 = Z.a_2.d(composer6, modifierI);
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer6.d0();
                    if (composer6.O_3) {
                        composer6.m(i_2Var2);
                    } else {
                        composer6.m0();
                    }
                    N.d_2.W(composer6, x_2VarA3, h_2VarF);
                    N.d_2.W(composer6, o0_2VarN4, h_2VarE);
                    if (composer6.O_3 || !y2.j_2.a(composer6.O(), Integer.valueOf(i5))) {
                        p.u_2.d(i5, composer6, i5, h_2Var6);
                    }
                    N.d_2.W(composer6, modifierD4, h_2Var7);
                    // The payload content is invoked with change flags 0.
                    Integer numValueOf = 0;
                    ((x2.e_2) obj3).n(composer6, numValueOf);
                    // The r(true) calls must match the d0() openings in order. This one closes the
                    // content column before the row is built, and the two at the end close the row
                    // and then the outer column.
                    composer6.r(true);
                    Z.q_2 modifierH2 = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), AppColors.scheme.cardBackground, g0.J_2.a_3), 12, 2);
                    v.o0_2 o0_2VarB2 = v.m0_2.b(v.n_2.e, Z.b_2.t, composer6, 54);
                    int i6 = composer6.P;
                    N.o0_2 o0_2VarN5 = composer6.n();
                    Z.q_2 modifierD5 = Z.a_2.d(composer6, modifierH2);
                    if (!hasApplier) {
                        N.d_2.K();
                        throw null;
                    }
                    composer6.d0();
                    if (composer6.O_3) {
                        composer6.m(i_2Var2);
                    } else {
                        composer6.m0();
                    }
                    N.d_2.W(composer6, o0_2VarB2, h_2VarF);
                    N.d_2.W(composer6, o0_2VarN5, h_2VarE);
                    if (composer6.O_3 || !y2.j_2.a(composer6.O(), Integer.valueOf(i6))) {
                        p.u_2.d(i6, composer6, i6, h_2Var6);
                    }
                    N.d_2.W(composer6, modifierD5, h_2Var7);
                    // enabled goes only into the first button's icon. That button invokes
                    // secondary and the second button invokes extra.
                    V.b_2 iconContent = V.c_2.b(1532654223, new IconContentLambda(2, z), composer6);
                    K.v1_2.h((x2.a_2) obj5, null, false, null, null, null, null, null, null, iconContent, composer6, 805306368, 510);
                    V.b_2 iconLambda = ComposableConstants.iconLambda;
                    K.v1_2.h((x2.a_2) obj4, null, false, null, null, null, null, null, null, iconLambda, composer6, 805306368, 510);
                    composer6.r(true);
                    composer6.r(true);
                }
                return unit;
            }
        }
    }
}
