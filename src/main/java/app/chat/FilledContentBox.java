package app.chat;

import androidx.compose.foundation.layout.FillElement;

/**
 * Emits a box node, then a layer tied to content, then a sheet built from body, footer and
 * enabled, with height feeding its size.
 */
public final class FilledContentBox extends y2.k_2 implements x2.e_2 {
    public final x2.a_2 content;
    public final float height;
    public final x2.e_2 body;
    public final x2.a_2 footer;
    public final boolean enabled;

    public FilledContentBox(x2.a_2 content, float f, V.b_2 body, x2.a_2 footer, boolean z) {
        this.content = content;
        this.height = f;
        this.body = body;
        this.footer = footer;
        this.enabled = z;
        super(2);
    }

    @Override
    public final Object n(Object object, Object object1) {
        N.q_2 composer = (N.q_2) object;
        if ((((Number) object1).intValue() & 0xb) == 2 && composer.D()) {
            composer.T();
        } else {
            Z.n_2 companion = Z.n_2.b;
            FillElement companion5 = androidx.compose.foundation.layout.c_2.c;
            v0.J_2 rememberBoxMeasurePolicy = v.r_2.e(Z.b_2.n, false);
            int compositeKeyHash = composer.P;
            N.o0_2 currentCompositeLocalMap = composer.n();
            Z.q_2 materialized = Z.a_2.d(composer, companion5);
            x0.k_2.h.getClass();
            x0.i_2 nodeConstructor = x0.j_2.b;
            // The node is emitted only when composer.a is an N.e_2. Otherwise N.d_2.K is called
            // and throw null ends the call.
            if (!(composer.a instanceof N.e_2)) {
                N.d_2.K();
                throw null;
            }
            composer.d0();
            // When O_3 is true the node is created with nodeConstructor. Otherwise m0 is called.
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.m0();
            }
            N.d_2.W(composer, rememberBoxMeasurePolicy, x0.j_2.f);
            N.d_2.W(composer, currentCompositeLocalMap, x0.j_2.e);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            // The key hash is written only when inserting, or when it differs from the value read
            // from composer.O().
            if (composer.O_3 || !y2.j_2.a(composer.O(), compositeKeyHash)) {
                p.u_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            N.d_2.W(composer, materialized, x0.j_2.d);
            Z.q_2 contentModifier = androidx.compose.foundation.layout.b_2.a.b();
            composer.Z(-828899945);
            x2.a_2 content3 = this.content;
            // SubscriptionStarter is rebuilt only when content changes or the slot holds N.m_2.a.
            boolean changed = composer.g(content3);
            Object cached = composer.O();
            if (changed || cached == N.m_2.a) {
                cached = new SubscriptionStarter(content3, null);
                composer.j0(cached);
            }
            x2.e_2 pointerBlock = (x2.e_2) cached;
            composer.r(false);
            v.r_2.a(r0.z_2.a(contentModifier, content3, pointerBlock), composer, 0);
            // The same 12 is passed for both arguments of a_2.h.
            float f = 12;
            Z.q_2 sheetModifier = E0.k_2.a(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.a_2.h(companion, f, f), 0.0F, 504, 1), 1.0F),
                    0.0F, this.height, 1), false, SemanticsLambdas.contentSheet);
            A.d_2 shape = ((K.F1_2) composer.l(K.G1_2.a)).e;
            K.L_2 colors = AppTheme.colors;
            long containerColor = colors.p_3;
            V.b_2 sheetContent = V.c_2.b(658830086,
                    new UsageSectionLambda((V.b_2) this.body, this.footer, content3, this.enabled, 2), composer);
            K.d2_2.a(sheetModifier, shape, containerColor, colors.q, 0.0F, 0.0F, null, sheetContent, composer,
                    12582912, 112);
            // Pairs with composer.d0() above. The remember group closes with r(false), and this
            // call closes with r(true).
            composer.r(true);
        }
        return k2.z_2.a;
    }
}
