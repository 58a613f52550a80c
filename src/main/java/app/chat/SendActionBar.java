package app.chat;

import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The send button's icon box: 36 units in size, with colours chosen from the two captured flags.
 */
public final class SendActionBar extends Lambda implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isLoading;

    public SendActionBar(boolean z, boolean z2) {
        super(2);
        this.$isEnabled = z;
        this.$isLoading = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.T();
        } else {
            Z.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(Z.n_2.b, 36);
            boolean isLoading = this.$isLoading;
            boolean isEnabled = this.$isEnabled;
            // Primary colour only when both isEnabled and isLoading are true; any other
            // combination uses colorScheme.B.
            Z.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(sizedModifier, isEnabled && isLoading ? AppColors.primaryColor : ThemeDefaults.colorScheme.B, A.e_2.a);
            v0.J_2 measurePolicy = v.r_2.e(Z.b_2.n, false);
            int compoundKeyHash = composer.P;
            N.o0_2 localMap = composer.n();
            Z.q_2 materializedModifier = Z.a_2.d(composer, backgroundModifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            // If composer.a is not an N.e_2, N.d_2.K() is called and rendering stops with an
            // exception.
            if (!(composer.a instanceof N.e_2)) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            if (composer.O_3) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, measurePolicy, x0.j_2.f);
            N.d_2.W(composer, localMap, x0.j_2.e);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            // The key hash is written on the O_3 path, or when the stored value differs from
            // compoundKeyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.O(), compoundKeyHash)) {
                app.util.LongHashing.d(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            N.d_2.W(composer, materializedModifier, x0.j_2.d);
            // The tint uses the same isEnabled && isLoading condition as the background, so both
            // switch together.
            K.B0_2.a(CodexComposables.getArrowUpwardIcon(), "\uBC1B\uC544\uC4F0\uACE0 \uC804\uC1A1", null, isEnabled && isLoading ? ThemeDefaults.colorScheme.p_3 : AppColors.secondaryColor, composer, 48, 4);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
