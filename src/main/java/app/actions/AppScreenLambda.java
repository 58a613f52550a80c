package app.actions;

import F.A_2;
import F.D_2;
import F.N_2;
import F.d0_2;
import F.f0_2;
import F.h0_2;
import F.s_2;
import F.z_2;

import K.A2_2;
import K.K0_2;
import K.d2_2;
import K.q1_2;
import K.u2_2;
import K.v1_2;
import K.z2_2;

import android.content.Context;

import app.chat.ButtonVariant;
import app.chat.ChatUiState;
import app.chat.ConsultationsDialogComposables;
import app.chat.ConsultationsDialogState;
import app.chat.InputSubmitAction;
import app.chat.InstalledAppVersion;
import app.chat.ProjectAppDto;
import app.chat.ProjectAppsDialogState;
import app.chat.ThemeDefaults;
import app.chat.ValueForwarder;
import app.chat.VersionInfoContent;
import app.codex.ui.CodexComposables;
import app.core2.AppUtilKt;
import app.properties.StateValueRef;
import app.ui.ComposeLambda;
import app.ui.ContentLambda;
import app.ui.DrawBlock;
import app.ui.KeyFocusActionHandler;
import app.ui.MultiLambda;
import app.ui.StateAction;

import java.util.List;

import p.C0_2;

// Several two-argument lambda bodies share this class; branch selects the body to run.
public final class AppScreenLambda extends y2.k_2 implements x2.e_2 {
    public final int branch;
    public final Object state;
    public final Object argument;
    public final Object content;

    /**
     * state, argument and content are cast according to branch; a value of the wrong type for the
     * chosen branch throws ClassCastException when n runs.
     */
    public AppScreenLambda(Object state, Object argument, Object content, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.argument = argument;
        this.content = content;
    }

    /**
     * This constructor fixes branch 7, which passes argument to s.n_2.a and uses state as the
     * Z.q_2 argument.
     */
    public AppScreenLambda(s.b_2 argument, Z.q_2 state, x2.c_2 content) {
        super(2);
        branch = 7;
        this.argument = argument;
        this.state = state;
        this.content = content;
    }

    /**
     * p1 is the composer and p2 an integer in every branch except 8, where both are read as
     * floats.
     */
    @Override
    public final Object n(Object p1, Object p2) {
        Z.q_2 modifier = Z.n_2.b;
        N.X_2 emptyValue = N.m_2.a;
        k2.z_2 unit = k2.z_2.a;
        Object content = this.content;
        Object argument = this.argument;
        Object state = this.state;
        switch (branch) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) p1;
                    // composer.T() replaces the content only when the low two bits of p2 equal 2
                    // and composer.D() returns true.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        f0_2 manager = (f0_2) argument;
                        manager.getClass();
                        z_2 tapCallback = new z_2(manager, 3);
                        // The tap-handling modifier is attached only when manager.d() is true;
                        // otherwise the plain modifier is used.
                        Z.q_2 focusModifier = androidx.compose.foundation.d_2.a(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.a(androidx.compose.ui.layout.a_2.d(manager.d()
                                ? r0.z_2.a(modifier, unit, new d0_2(manager, tapCallback, null)) : modifier, new D_2(manager, 4)), manager.h),
                                new D_2(manager, 5)), true, null);
                        D_2 pointerCallback = new D_2(manager, 6);
                        Z.q_2 inputModifier = androidx.compose.ui.input.key.a_2.a(r0.z_2.a(focusModifier, 8675309, new N_2(pointerCallback, null)),
                                new D_2(manager, 7));
                        // The extra modifier is added only when manager.c() is non-null,
                        // manager.g() is true, and a selection exists whose a and b differ.
                        if (manager.c() != null && manager.g()) {
                            s_2 selection = manager.e();
                            if (selection == null ? false : !y2.j_2.a(selection.a, selection.b)) {
                                E0.u_2 infoKey = p.k0_2.a;
                                modifier = Z.a_2.b(modifier, new ComposeLambda(2, manager));
                            }
                        }
                        Z.q_2 combined = inputModifier.e(modifier);
                        // content must be a V.b_2 or the cast throws ClassCastException. The
                        // modifier from state is applied before combined.
                        h0_2.f(((Z.q_2) state).e(combined), V.c_2.b(1375295262, new A_2((V.b_2) (x2.e_2) content, 0, manager), composer), composer,
                                48);
                    }
                    return unit;
                }
            case 1:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        float padding = K0_2.d;
                        // argument must be a C0_2. The modifier from state gets K0_2.d padding
                        // before it is passed with argument to p.x0_2.i.
                        Z.q_2 scrollModifier = p.x0_2.i(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.i((Z.q_2) state,
                                0.0F, padding, 1)), (C0_2) argument);
                        v.x_2 columnPolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer, 0);
                        int compositeKey = composer.P;
                        N.o0_2 locals = composer.n();
                        Z.q_2 materialized = Z.a_2.d(composer, scrollModifier);
                        x0.k_2.h.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        // The applier must be an N.e_2. Otherwise N.d_2.K() runs, and if it
                        // returns, throw null raises a NullPointerException.
                        if (!(composer.a instanceof N.e_2)) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        // When composer.O_3 is set, the node is created through constructor;
                        // otherwise composer.m0() is called instead.
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, columnPolicy, x0.j_2.f);
                        N.d_2.W(composer, locals, x0.j_2.e);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        // The composite key is written only when O_3 is set or the stored value
                        // differs from compositeKey.
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                            p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.d_2.W(composer, materialized, x0.j_2.d);
                        v.y_2 columnScope = v.y_2.a;
                        Integer integer = 6;
                        ((x2.f_2) content).m(columnScope, composer, integer);
                        composer.r(true);
                    }
                    return unit;
                }
            case 2:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        Z.q_2 containerModifier = androidx.compose.ui.layout.a_2.c(modifier, "Container");
                        // The draw block gets a reference to the value getter of state rather than
                        // a value read now.
                        StateValueRef valueRef = new StateValueRef(0, 0, N.c0_2.class, (N.c0_2) state, "value", "getValue()Ljava/lang/Object;");
                        float containerPadding = K.i1_2.a_3;
                        Z.q_2 drawModifier = androidx.compose.ui.draw.a_2.c(containerModifier, new DrawBlock(valueRef, 13, (v.f0_2) argument));
                        v0.J_2 boxPolicy = v.r_2.e(Z.b_2.j, true);
                        int compositeKey = composer.P;
                        N.o0_2 locals = composer.n();
                        Z.q_2 materialized = Z.a_2.d(composer, drawModifier);
                        x0.k_2.h.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        if (!(composer.a instanceof N.e_2)) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.m0();
                        }
                        N.d_2.W(composer, boxPolicy, x0.j_2.f);
                        N.d_2.W(composer, locals, x0.j_2.e);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                            p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.d_2.W(composer, materialized, x0.j_2.d);
                        Integer integer = 0;
                        ((x2.e_2) content).n(composer, integer);
                        composer.r(true);
                    }
                    return unit;
                }
            case 3:
                {
                    N.q_2 composer = (N.q_2) p1;
                    // The 0xb mask also tests bit 3, unlike the mask 3 used in other branches. A
                    // p2 of 10 passes the mask-3 test (10 & 3 is 2) but fails this one (10 & 0xb
                    // is 10).
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        Z.q_2 listModifier = p.x0_2.i(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.b(modifier,
                                1.0F), 0.0F, 560, 1), p.x0_2.h(composer));
                        v.x_2 columnPolicy = v.w_2.a(v.n_2.g(10), Z.b_2.v, composer, 6);
                        int compositeKey = composer.P;
                        N.o0_2 locals = composer.n();
                        Z.q_2 materialized = Z.a_2.d(composer, listModifier);
                        x0.k_2.h.getClass();
                        x0.i_2 constructor = x0.j_2.b;
                        // The check result is kept so the nested row below can repeat it without
                        // reading composer.a again.
                        boolean validApplier = composer.a instanceof N.e_2;
                        if (!validApplier) {
                            N.d_2.K();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O_3) {
                            composer.m(constructor);
                        } else {
                            composer.m0();
                        }
                        // The setters are kept in locals because the nested row applies them in
                        // the same order: measure policy, locals, composite key, modifier.
                        x0.h_2 setMeasurePolicy = x0.j_2.f;
                        N.d_2.W(composer, columnPolicy, setMeasurePolicy);
                        x0.h_2 setLocals = x0.j_2.e;
                        N.d_2.W(composer, locals, setLocals);
                        x0.h_2 setCompositeKey = x0.j_2.g;
                        if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKey)) {
                            p.u_2.d(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        x0.h_2 setModifier = x0.j_2.d;
                        N.d_2.W(composer, materialized, setModifier);
                        ProjectAppsDialogState dialogState = (ProjectAppsDialogState) state;
                        boolean loading = dialogState.loading;
                        String errorMessage = dialogState.errorMessage;
                        if (loading) {
                            // Each composer.Z call in this branch is closed by composer.r(false)
                            // on the same path, and each path uses its own key. The final
                            // composer.r(true) closes the column.
                            composer.Z(2080139380);
                            Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                            v.o0_2 rowPolicy = v.m0_2.b(v.n_2.d, Z.b_2.s, composer, 6);
                            int rowKey = composer.P;
                            N.o0_2 rowLocals = composer.n();
                            Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
                            if (!validApplier) {
                                N.d_2.K();
                                throw null;
                            }
                            composer.d0();
                            if (composer.O_3) {
                                composer.m(constructor);
                            } else {
                                composer.m0();
                            }
                            N.d_2.W(composer, rowPolicy, setMeasurePolicy);
                            N.d_2.W(composer, rowLocals, setLocals);
                            if (composer.O_3 || !y2.j_2.a(composer.O(), rowKey)) {
                                p.u_2.d(rowKey, composer, rowKey, setCompositeKey);
                            }
                            N.d_2.W(composer, rowMaterialized, setModifier);
                            q1_2.a(3, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.j(modifier, 28));
                            // r(true) closes the row node; r(false) closes the group opened with
                            // key 2080139380.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            List apps = dialogState.apps;
                            // The empty-list text is shown only when there is no error message at
                            // all. An empty list with a non-null message, even a blank one, goes
                            // to the loop, which draws no rows.
                            if (apps.isEmpty() && errorMessage == null) {
                                composer.Z(2080646757);
                                u2_2.b("\ub4f1\ub85d\ub41c Android \uc571\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", null,
                                        ThemeDefaults.colors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        null, composer, 6, 0, 131066);
                                composer.r(false);
                            } else {
                                composer.Z(2081008899);
                                for (ProjectAppDto app : (List<ProjectAppDto>) apps) {
                                    String packageName = app.packageName;
                                    // The installed version is looked up for each row every time
                                    // this block runs, and argument must be a Context.
                                    InstalledAppVersion installed = AppUtilKt.getAppVersion((Context) argument, packageName);
                                    String actionLabel;
                                    // A matching downloadingId takes precedence over the installed
                                    // version, so this label wins even when the app is missing or
                                    // at another version.
                                    if (y2.j_2.a(dialogState.downloadingId, app.id)) {
                                        actionLabel = "\ub2e4\uc6b4\ub85c\ub4dc \uc911";
                                    } else if (installed == null) {
                                        actionLabel = "\uc124\uce58";
                                    } else {
                                        long latestVersion = app.versionCode;
                                        long installedVersion = installed.versionCode;
                                        // versionCode values are compared as longs. A higher app
                                        // value gives the first label, an equal one the second and
                                        // a lower one the third; app 12 against installed 10 picks
                                        // the first.
                                        actionLabel = latestVersion > installedVersion ? "\uc5c5\ub370\uc774\ud2b8"
                                                : latestVersion == installedVersion ? "\ub2e4\uc2dc \uc124\uce58"
                                                : "\uc774\uc804 \ubc84\uc804 \uc124\uce58";
                                    }
                                    d2_2.a(null, A.e_2.a(12), app.highlighted ? ThemeDefaults.colors.highlightedCard : g0.u_2.f, 0L, 0.0F, 0.0F, null,
                                            V.c_2.b(-1230288769, new VersionInfoContent(app, installed, (KeyFocusActionHandler) (x2.c_2) content, dialogState, actionLabel, 0), composer),
                                            composer, 12582912, 121);
                                }
                                composer.r(false);
                            }
                        }
                        // Blank error messages are not shown.
                        if (errorMessage == null || G2.h_2.h0(errorMessage)) {
                            errorMessage = null;
                        }
                        composer.Z(-209835074);
                        if (errorMessage != null) {
                            G0.M_2 textStyle = ((z2_2) composer.l(A2_2.a)).l;
                            u2_2.b(errorMessage, null, ThemeDefaults.colors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, textStyle, composer, 0, 0, 65530);
                        }
                        composer.r(false);
                        composer.r(true);
                    }
                    return unit;
                }
            case 4:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        composer.Z(1265720426);
                        x2.c_2 function = (x2.c_2) state;
                        boolean functionChanged = composer.g(function);
                        N.c0_2 mutableState = (N.c0_2) argument;
                        boolean changed = functionChanged | composer.g(mutableState);
                        Object remembered = composer.O();
                        // The callback is rebuilt only when function or mutableState changed, or
                        // when nothing is stored yet (emptyValue). Otherwise the stored instance
                        // is passed again, so its identity stays the same across runs.
                        if (changed || remembered == emptyValue) {
                            remembered = new ValueForwarder((KeyFocusActionHandler) function, mutableState, 0);
                            composer.j0(remembered);
                        }
                        x2.a_2 callback = (x2.a_2) remembered;
                        composer.r(false);
                        // The button is enabled only while the dialog state is not loading.
                        v1_2.h(callback, null, !((ConsultationsDialogState) content).loading, null, null, null, null, null, null, ConsultationsDialogComposables.buttonLabel, composer, 805306368, 506);
                    }
                    return unit;
                }
            case 5:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        composer.Z(-1343534548);
                        N.c0_2 mutableState = (N.c0_2) content;
                        boolean changed = composer.g(mutableState);
                        Object remembered = composer.O();
                        // A new StateAction is stored only when mutableState changed or no value
                        // is stored yet.
                        if (changed || remembered == emptyValue) {
                            remembered = new StateAction(mutableState, 26);
                            composer.j0(remembered);
                        }
                        x2.a_2 callback = (x2.a_2) remembered;
                        composer.r(false);
                        String text = (String) argument;
                        CodexComposables.ShowRemoteImage((c2.i_2) state, text, callback, composer, 8);
                    }
                    return unit;
                }
            case 6:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        ButtonVariant variant = ButtonVariant.Ghost;
                        String input = (String) state;
                        boolean enabled;
                        // enabled requires the D0 form of input to pass the h0 test negated and to
                        // differ from current.name. A null name is compared as "".
                        if (!G2.h_2.h0(G2.h_2.D0(input).toString())) {
                            String trimmed = G2.h_2.D0(input).toString();
                            String currentName = ((ChatUiState) argument).current.name;
                            if (!y2.j_2.a(trimmed, currentName == null ? "" : currentName)) {
                                enabled = true;
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                        composer.Z(1375232079);
                        x2.c_2 function = (x2.c_2) content;
                        // The submit action captures input, so it is rebuilt whenever input or
                        // function changes.
                        boolean changed = composer.g(function) | composer.g(input);
                        Object remembered = composer.O();
                        if (changed || remembered == emptyValue) {
                            remembered = new InputSubmitAction(2, (MultiLambda) function, input);
                            composer.j0(remembered);
                        }
                        x2.a_2 callback = (x2.a_2) remembered;
                        composer.r(false);
                        CodexComposables.ShowStatusBadge("\uc804\ud658", variant, enabled, callback, composer, 54, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        s.b_2 animationState;
                        V.b_2 animatedContent = V.c_2.b(1156688164, new ContentLambda((x2.c_2) content, 10, animationState = (s.b_2) argument), composer);
                        s.n_2.a(animationState, (Z.q_2) state, animatedContent, composer, 384);
                    }
                    return unit;
                }
            case 8:
                {
                    float floatValue = ((Number) p1).floatValue();
                    ((Number) p2).floatValue();
                    y2.r_2 offset = (y2.r_2) state;
                    // delta is measured from the position recorded in offset.j, not from the
                    // previous p1.
                    float delta = floatValue - offset.j;
                    t.z0 logic = (t.z0) argument;
                    long scrollOffset = logic.g(logic.c(delta));
                    t.z0 scrollingLogic = ((t.w0_2) content).a;
                    float consumed = logic.c(logic.f(t.z0.a(scrollingLogic, scrollingLogic.h, scrollOffset, 1)));
                    // Only the consumed amount is added to offset.j, so any part of delta the
                    // scroll logic did not use carries into the next delta. For example, with j at
                    // 0 and p1 at 30, if 20 is consumed then j becomes 20, and a repeat call with
                    // 30 scrolls by 10.
                    offset.j += consumed;
                    return unit;
                }
            // The default case handles branch 9 and any other value not listed.
            default:
                {
                    N.q_2 composer = (N.q_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                        composer.T();
                    } else {
                        y0.h0_2.a((y0.t_2) state, (y0.W_2) argument, (x2.e_2) content, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
