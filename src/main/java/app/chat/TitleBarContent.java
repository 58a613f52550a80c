package app.chat;

/**
 * Composable content for a title bar item. A mode of 0 draws the item's body, and any other mode
 * draws the title, a spacer, and then the body.
 */
public final class TitleBarContent extends y2.k_2 implements x2.e_2 {
    public final int mode;
    public final TurnDtoCompanion item;

    public TitleBarContent(TurnDtoCompanion item, int mode) {
        this.mode = mode;
        this.item = item;
        super(2);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.mode;
        TurnDtoCompanion turnDtoCompanion = this.item;
        switch (i) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                // Drawing is skipped and composer.T() runs only when the flags masked with 11
                // equal 2 and composer.D() is true.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.D()) {
                    K.u2_2.b(turnDtoCompanion.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.z2_2) composer.l(K.A2_2.a)).k, composer, 0, 0, 65534);
                } else {
                    composer.T();
                }
                return k2.z_2.a;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.D()) {
                    Z.n_2 modifier = Z.n_2.b;
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifier, 14);
                    v.x_2 measurePolicy = v.w_2.a(v.n_2.c, Z.b_2.v, composer2, 0);
                    int compositeKey = composer2.P;
                    N.o0_2 localMap = composer2.n();
                    Z.q_2 materializedModifier = Z.a_2.d(composer2, paddedModifier);
                    x0.k_2.h.getClass();
                    x0.i_2 nodeFactory = x0.j_2.b;
                    // Any other applier type stops here, because N.d_2.K() is followed by throw
                    // null.
                    if (!(composer2.a instanceof N.e_2)) {
                        N.d_2.K();
                        throw null;
                    }
                    composer2.d0();
                    // A new node is created when composer2.O_3 is set. Otherwise the existing node
                    // is reused.
                    if (composer2.O_3) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.m0();
                    }
                    N.d_2.W(composer2, measurePolicy, x0.j_2.f);
                    N.d_2.W(composer2, localMap, x0.j_2.e);
                    x0.h_2 setCompositeKey = x0.j_2.g;
                    // The composite key is stored only for a new node or when it has changed.
                    if (composer2.O_3 || !y2.j_2.a(composer2.O(), Integer.valueOf(compositeKey))) {
                        p.u_2.d(compositeKey, composer2, compositeKey, setCompositeKey);
                    }
                    N.d_2.W(composer2, materializedModifier, x0.j_2.d);
                    String str = turnDtoCompanion.title;
                    // The length check keeps charAt(0) from being called on an empty title. A
                    // lowercase first character is replaced, and the rest is kept as it is.
                    if (str.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char firstChar = str.charAt(0);
                        StringBuilder sbAppend = sb.append(Character.isLowerCase(firstChar) ? (Object) a.a_2.O(firstChar) : (Object) String.valueOf(firstChar));
                        String rest = str.substring(1);
                        y2.j_2.d(rest, "substring(...)");
                        str = sbAppend.append(rest).toString();
                    }
                    G0.M_2 textStyle = ((K.z2_2) composer2.l(K.A2_2.a)).n;
                    K.u2_2.b(str, null, AppColors.palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);
                    v.g_2.b(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                    // This nests a mode 0 instance with the same item, so the body is drawn after
                    // the title.
                    F.h0_2.c(null, V.c_2.b(1717482970, new TitleBarContent(turnDtoCompanion, 0), composer2), composer2, 48);
                    // Closes the node opened above. It must pair with the earlier node creation or
                    // reuse.
                    composer2.r(true);
                } else {
                    composer2.T();
                }
                return k2.z_2.a;
        }
    }
}
