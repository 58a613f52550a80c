package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Two-argument body whose content depends on kind. Kind 0 draws an app version card from a
 * ProjectAppDto, and any other kind draws a row of two buttons for a ThreadEntry. The fields hold
 * different types per kind and are cast where used, so values that do not match the kind fail with
 * ClassCastException.
 */
public final class VersionInfoContent extends y2.k_2 implements x2.e_2 {
    public final int kind;
    public final Object info;
    public final Object serverInfo;
    public final x2.c_2 onEvent;
    public final Object uiState;
    public final Object title;

    public VersionInfoContent(Object info, Object serverInfo, y2.h_2 onEvent, Object uiState, Object title, int kind) {
        // The superclass gets 2, which is the number of arguments n takes.
        super(2);
        this.kind = kind;
        this.info = info;
        this.serverInfo = serverInfo;
        // onEvent must be an x2.c_2 here, and an actions.EventDispatcher where the click actions
        // are built.
        this.onEvent = (x2.c_2) onEvent;
        this.uiState = uiState;
        this.title = title;
    }

    @Override
    public final Object n(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                N.q_2 composer = (N.q_2) first;
                // The second argument is masked with 11, which keeps bits 0, 1 and 3. Only when
                // the result is exactly 2 and composer.D() is true does T() run with nothing
                // emitted. Any other value, such as 0 or 3, draws the content.
                if ((((Number) second).intValue() & 11) == 2 && composer.D()) {
                    composer.T();
                } else {
                    Z.q_2 modifier2Padding = androidx.compose.foundation.layout.a_2.g(Z.n_2.b, 12);
                    v.k_2 verticalArrangementSpacedBy2 = v.n_2.g(6);
                    Z.g_2 columnAlignment = Z.b_2.v;
                    v.x_2 columnMeasurePolicyColumn = v.w_2.a(verticalArrangementSpacedBy2, columnAlignment, composer, 6);
                    int compoundKeyHash = composer.P;
                    N.o0_2 currentLocalMap = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, modifier2Padding);
                    x0.k_2.h.getClass();
                    x0.i_2 factory2 = x0.j_2.b;
                    // Each layout node below is emitted only when composer.a is an N.e_2.
                    // Otherwise N.d_2.K() runs and throw null ends the call with a
                    // NullPointerException.
                    if (composer.a instanceof N.e_2) {
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(factory2);
                        } else {
                            composer.m0();
                        }
                        // Every node applies measure policy, local map, compound key hash and
                        // modifier in this order. The key hash is written only on the O_3 path or
                        // when the stored value differs from compoundKeyHash.
                        x0.h_2 nodeSetter = x0.j_2.f;
                        N.d_2.W(composer, columnMeasurePolicyColumn, nodeSetter);
                        x0.h_2 nodeSetter2 = x0.j_2.e;
                        N.d_2.W(composer, currentLocalMap, nodeSetter2);
                        x0.h_2 nodeSetter3 = x0.j_2.g;
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compoundKeyHash)) {
                            p.u_2.d(compoundKeyHash, composer, compoundKeyHash, nodeSetter3);
                        }
                        x0.h_2 nodeSetter4 = x0.j_2.d;
                        N.d_2.W(composer, materialized, nodeSetter4);
                        Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0F);
                        Z.h_2 start = Z.b_2.t;
                        v.o0_2 rowMeasurePolicyRow = v.m0_2.b(v.n_2.a, start, composer, 48);
                        int compoundKeyHash2 = composer.P;
                        N.o0_2 currentLocalMap2 = composer.n();
                        Z.q_2 materialized2 = Z.a_2.d(composer, rowModifier);
                        if (composer.a instanceof N.e_2) {
                            composer.d0();
                            if (composer.O_3) {
                                composer.m(factory2);
                            } else {
                                composer.m0();
                            }
                            N.d_2.W(composer, rowMeasurePolicyRow, nodeSetter);
                            N.d_2.W(composer, currentLocalMap2, nodeSetter2);
                            if (composer.O_3 || !y2.j_2.a(composer.O(), compoundKeyHash2)) {
                                p.u_2.d(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter3);
                            }
                            N.d_2.W(composer, materialized2, nodeSetter4);
                            // A weight must be greater than zero, and the fixed 1.0 passes.
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                        .toString());
                            }
                            // With weight 1 and fill set, the text column takes the row width that
                            // the badge leaves over.
                            LayoutWeightElement weightElement = new LayoutWeightElement(h3.l_2.G(1.0F, Float.MAX_VALUE), true);
                            v.x_2 columnMeasurePolicyColumn2 = v.w_2.a(v.n_2.c, columnAlignment, composer, 0);
                            int compoundKeyHash3 = composer.P;
                            N.o0_2 currentLocalMap3 = composer.n();
                            Z.q_2 materialized3 = Z.a_2.d(composer, weightElement);
                            if (composer.a instanceof N.e_2) {
                                composer.d0();
                                if (composer.O_3) {
                                    composer.m(factory2);
                                } else {
                                    composer.m0();
                                }
                                N.d_2.W(composer, columnMeasurePolicyColumn2, nodeSetter);
                                N.d_2.W(composer, currentLocalMap3, nodeSetter2);
                                if (composer.O_3 || !y2.j_2.a(composer.O(), compoundKeyHash3)) {
                                    p.u_2.d(compoundKeyHash3, composer, compoundKeyHash3, nodeSetter3);
                                }
                                N.d_2.W(composer, materialized3, nodeSetter4);
                                // In kind 0, info is a ProjectAppDto, serverInfo is an
                                // InstalledAppVersion or null, and uiState is a
                                // ProjectAppsDialogState.
                                ProjectAppDto projectAppDto = (ProjectAppDto) this.info;
                                // When G2.h_2.h0 is true for the app name, packageName is shown
                                // instead. projectName on the next line falls back the same way.
                                String string = !G2.h_2.h0(projectAppDto.app) ? projectAppDto.app : projectAppDto.packageName;
                                L0.k_2 fontWeights = L0.k_2.n;
                                K.L_2 colors = ThemeDefaults.colorScheme;
                                K.u2_2.b(string, null, colors.q, 0L, null, fontWeights, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                                K.u2_2.b(!G2.h_2.h0(projectAppDto.projectName) ? projectAppDto.projectName : projectAppDto.packageName, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65530);
                                // This closes the text column, so the badge below is its sibling
                                // in the row.
                                composer.r(true);
                                // The badge sits in its own group, opened with Z and closed by the
                                // r(false) below, whether or not currentWorkspace is set.
                                composer.Z(-1698213149);
                                if (projectAppDto.currentWorkspace) {
                                    icons.IconSingletons.CurrentWorkspaceBadge(54, composer);
                                }
                                composer.r(false);
                                // Closes the header row.
                                composer.r(true);
                                String str = projectAppDto.versionName;
                                // Example: versionName "1.2" with versionCode 12 gives "1.2 (12)".
                                // When G2.h_2.h0 is true for versionName, the text is "- (12)".
                                app.core2.AppUtilKt.TwoLineLabel("서버 버전", String.valueOf(G2.h_2.h0(str) ? "-" : str) + " (" + projectAppDto.versionCode + ")", composer, 6);
                                InstalledAppVersion installedAppVersion = (InstalledAppVersion) this.serverInfo;
                                // str is reused here for the installed version. A concatenated
                                // string is never null, so the not-installed text appears only
                                // when serverInfo is null.
                                if (installedAppVersion == null || (str = installedAppVersion.versionName + " (" + installedAppVersion.versionCode + ")") == null) {
                                    str = "설치 전";
                                }
                                app.core2.AppUtilKt.TwoLineLabel("설치 버전", str, composer, 6);
                                app.core2.AppUtilKt.TwoLineLabel("빌드 시각", util.DateFormatter.formatInstant(projectAppDto.builtAtUtc), composer, 6);
                                String str2 = projectAppDto.buildType;
                                // A buildType for which G2.h_2.h0 is true is shown as "unknown".
                                app.core2.AppUtilKt.TwoLineLabel("종류", G2.h_2.h0(str2) ? "unknown" : str2, composer, 6);
                                app.core2.AppUtilKt.TwoLineLabel("파일 크기", app.core2.AppUtilKt.formatMegabytes(projectAppDto.bytes), composer, 6);
                                K.u2_2.b(projectAppDto.packageName, null, colors.a, 0L, null, null, L0.q_2.c, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).l, composer, 0, 0, 65466);
                                Z.q_2 rowModifier2 = androidx.compose.foundation.layout.c_2.b(Z.n_2.b, 1.0F);
                                v.o0_2 rowMeasurePolicyRow2 = v.m0_2.b(v.n_2.b, Z.b_2.s, composer, 6);
                                int compoundKeyHash4 = composer.P;
                                N.o0_2 currentLocalMap4 = composer.n();
                                Z.q_2 materialized4 = Z.a_2.d(composer, rowModifier2);
                                if (composer.a instanceof N.e_2) {
                                    composer.d0();
                                    if (composer.O_3) {
                                        composer.m(factory2);
                                    } else {
                                        composer.m0();
                                    }
                                    N.d_2.W(composer, rowMeasurePolicyRow2, nodeSetter);
                                    N.d_2.W(composer, currentLocalMap4, nodeSetter2);
                                    if (composer.O_3 || !y2.j_2.a(composer.O(), compoundKeyHash4)) {
                                        p.u_2.d(compoundKeyHash4, composer, compoundKeyHash4, nodeSetter3);
                                    }
                                    N.d_2.W(composer, materialized4, nodeSetter4);
                                    composer.Z(-1698158112);
                                    x2.c_2 function1 = this.onEvent;
                                    boolean zChanged = composer.g(function1) | composer.g(this.info);
                                    Object objRememberedValue = composer.O();
                                    // The action is rebuilt and stored with j0 only when onEvent
                                    // or info changed, or when the slot holds N.m_2.a. It must
                                    // capture nothing beyond those two values, or a stale value is
                                    // kept.
                                    if (zChanged || objRememberedValue == N.m_2.a) {
                                        objRememberedValue = new actions.ActionLambda((actions.EventDispatcher) function1, 15, projectAppDto);
                                        composer.j0(objRememberedValue);
                                    }
                                    x2.a_2 onClick = (x2.a_2) objRememberedValue;
                                    composer.r(false);
                                    // The third argument is true only while downloadingAppId is
                                    // null. Any download in progress therefore affects every card,
                                    // not only the one being downloaded. The label text comes from
                                    // the title field cast to String.
                                    K.v1_2.h(onClick, null, ((ProjectAppsDialogState) this.uiState).downloadingAppId == null, null, null, null, null, null, null, V.c_2.b(-593037583, new K.X1_2((String) this.title, 1), composer), composer, 805306368, 506);
                                    // These two calls close the button row and then the outer
                                    // column. Every d0() node needs its r(true), and every Z(key)
                                    // needs its r(false).
                                    composer.r(true);
                                    composer.r(true);
                                } else {
                                    N.d_2.K();
                                    throw null;
                                }
                            } else {
                                N.d_2.K();
                                throw null;
                            }
                        } else {
                            N.d_2.K();
                            throw null;
                        }
                    } else {
                        N.d_2.K();
                        throw null;
                    }
                }
                return k2.z_2.a;
            }
            // Any kind other than 0 lands here. In this branch info, uiState and title are state
            // holders, and serverInfo is a ThreadEntry.
            default: {
                N.q_2 composer2 = (N.q_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    v.k_2 arrangementSpacedBy = v.n_2.g(4);
                    Z.n_2 companion2 = Z.n_2.b;
                    v.o0_2 rowMeasurePolicy = v.m0_2.b(arrangementSpacedBy, Z.b_2.s, composer2, 6);
                    int compoundKeyHash5 = composer2.P;
                    N.o0_2 currentLocalMap5 = composer2.n();
                    Z.q_2 materialized5 = Z.a_2.d(composer2, companion2);
                    x0.k_2.h.getClass();
                    x0.i_2 factory3 = x0.j_2.b;
                    if (composer2.a instanceof N.e_2) {
                        composer2.d0();
                        if (composer2.O_3) {
                            composer2.m(factory3);
                        } else {
                            composer2.m0();
                        }
                        x0.h_2 nodeSetter5 = x0.j_2.f;
                        N.d_2.W(composer2, rowMeasurePolicy, nodeSetter5);
                        x0.h_2 nodeSetter6 = x0.j_2.e;
                        N.d_2.W(composer2, currentLocalMap5, nodeSetter6);
                        x0.h_2 nodeSetter7 = x0.j_2.g;
                        if (composer2.O_3 || !y2.j_2.a(composer2.O(), compoundKeyHash5)) {
                            p.u_2.d(compoundKeyHash5, composer2, compoundKeyHash5, nodeSetter7);
                        }
                        x0.h_2 nodeSetter8 = x0.j_2.d;
                        N.d_2.W(composer2, materialized5, nodeSetter8);
                        composer2.Z(-901263231);
                        N.c0_2 mutableState2 = (N.c0_2) this.info;
                        boolean zChanged2 = composer2.g(mutableState2);
                        ThreadEntry threadEntry = (ThreadEntry) this.serverInfo;
                        boolean zChanged3 = zChanged2 | composer2.g(threadEntry);
                        Object objRememberedValue2 = composer2.O();
                        N.c0_2 titleState = (N.c0_2) this.title;
                        // The first action is keyed only on info and serverInfo. A new uiState or
                        // title object on its own does not rebuild it.
                        if (zChanged3 || objRememberedValue2 == N.m_2.a) {
                            objRememberedValue2 = new app.ui.CallbackAction(threadEntry, mutableState2, (N.c0_2) this.uiState, titleState, 13);
                            composer2.j0(objRememberedValue2);
                        }
                        x2.a_2 firstOnClick = (x2.a_2) objRememberedValue2;
                        composer2.r(false);
                        K.v1_2.h(firstOnClick, null, false, null, null, null, null, null, null, ComposableSingletons4.primaryActionLabel, composer2, 805306368, 510);
                        composer2.Z(-901253362);
                        x2.c_2 function12 = this.onEvent;
                        boolean zChanged4 = composer2.g(function12) | composer2.g(threadEntry);
                        Object objRememberedValue3 = composer2.O();
                        // The second action is keyed on onEvent and serverInfo. The title state it
                        // captures is not part of the key.
                        if (zChanged4 || objRememberedValue3 == N.m_2.a) {
                            objRememberedValue3 = new app.ui.ActionContinuation((actions.EventDispatcher) function12, threadEntry, titleState, 22);
                            composer2.j0(objRememberedValue3);
                        }
                        x2.a_2 secondOnClick = (x2.a_2) objRememberedValue3;
                        composer2.r(false);
                        K.v1_2.h(secondOnClick, null, false, null, null, null, null, null, null, ComposableSingletons4.secondaryActionLabel, composer2, 805306368, 510);
                        composer2.r(true);
                    } else {
                        N.d_2.K();
                        throw null;
                    }
                }
                return k2.z_2.a;
            }
        }
    }
}
