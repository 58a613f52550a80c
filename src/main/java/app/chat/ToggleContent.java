package app.chat;

import app.actions.ActionContinuation;
import app.ui.ClickAction;
import k2.z_2;
import x2.e_2;
import y2.j_2;
import y2.k_2;

/**
 * One class serves three uses. Which one is fixed by mode, set by the constructor called, and the
 * casts in n depend on it.
 */
public final class ToggleContent extends k_2 implements e_2 {
    public final int mode;
    public final Object first;
    public final boolean enabled;
    public final Object second;

    /**
     * Mode 0: first and second are the two actions shown side by side.
     */
    public ToggleContent(ActionContinuation first, boolean enabled, ActionContinuation second) {
        super(2);
        this.mode = 0;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    /**
     * Mode 1: one button shows first or second, chosen by enabled.
     */
    public ToggleContent(boolean enabled, DismissAction2 first, DismissAction2 second) {
        super(2);
        this.mode = 1;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Mode 2: first holds the view model and second the consultation, cast back in the default
     * branch.
     */
    public ToggleContent(ConsultationViewModel viewModel, ConsultationDto consultation, boolean enabled) {
        super(2);
        this.mode = 2;
        this.first = viewModel;
        this.second = consultation;
        this.enabled = enabled;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 11) != 2 || !composer.D()) {
                    // Row of both buttons, spaced 4 apart; they are clickable only while this.enabled is false
                    v.k_2 spacing = v.n_2.g(4);
                    Z.n_2 baseModifier = Z.n_2.b;
                    v.o0_2 rowPolicy = v.m0_2.b(spacing, Z.b_2.s, composer, 6);
                    int keyHash = composer.P;
                    N.o0_2 locals = composer.n();
                    Z.q_2 materialized = Z.a_2.d(composer, baseModifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Execution continues past this check only when composer.a is an N.e_2.
                    if (!(composer.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer.d0();
                    // Only when composer.O_3 is set is nodeFactory passed to composer.m();
                    // otherwise composer.m0() runs.
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    N.d_2.W(composer, rowPolicy, x0.j_2.f);
                    N.d_2.W(composer, locals, x0.j_2.e);
                    x0.h_2 setKeyHash = x0.j_2.g;
                    // keyHash is written only when composer.O_3 is set or the stored value differs
                    // from it.
                    if (composer.O_3 || !j_2.a(composer.O(), keyHash)) {
                        p.u_2.d(keyHash, composer, keyHash, setKeyHash);
                    }
                    N.d_2.W(composer, materialized, x0.j_2.d);
                    boolean buttonsEnabled = !this.enabled;
                    V.b_2 firstLabel = ToggleLabels.firstLabel;
                    K.v1_2.h((x2.a_2) this.first, null, buttonsEnabled, null, null, null, null, null, null, firstLabel, composer, 805306368, 506);
                    V.b_2 secondLabel = ToggleLabels.secondLabel;
                    K.v1_2.h((x2.a_2) this.second, null, buttonsEnabled, null, null, null, null, null, null, secondLabel, composer, 805306368, 506);
                    composer.r(true);
                    return z_2.a;
                }
                composer.T();
                return z_2.a;
            case 1:
                N.q_2 composer2 = (N.q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !composer2.D()) {
                    boolean useFirst = this.enabled;
                    // The third argument is false here, unlike mode 0, which passes !enabled.
                    K.v1_2.h((x2.a_2) (useFirst ? this.first : this.second), null, false, null, null, null, null, null, null, V.c_2.b(-164818974, new TextButtonContent(0, useFirst), composer2), composer2, 805306368, 510);
                    return z_2.a;
                }
                composer2.T();
                return z_2.a;
            default:
                N.q_2 composer3 = (N.q_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) != 2 || !composer3.D()) {
                    // A new ClickAction with code 19 is built on every run of this branch.
                    K.v1_2.h(new ClickAction((ConsultationViewModel) this.first, 19, (ConsultationDto) this.second), null, false, null, null, null, null, null, null, V.c_2.b(-529423575, new TextButtonContent(1, this.enabled), composer3), composer3, 805306368, 510);
                    return z_2.a;
                }
                composer3.T();
                return z_2.a;
        }
    }
}
