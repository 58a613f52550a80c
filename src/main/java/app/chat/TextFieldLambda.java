package app.chat;

/**
 * One class serves two call targets. classId selects how value, style and callback are cast, so
 * they must be passed in the types of the chosen case.
 */
public final class TextFieldLambda extends y2.k_2 implements x2.e_2 {
    public final int classId;
    public final Object value;
    public final Object style;
    public final boolean enabled;
    public final k2.e_2 callback;
    public final int changed;
    public final int defaults;

    public TextFieldLambda(Object value, Object style, boolean enabled, k2.e_2 callback, int changed, int defaults, int classId) {
        super(2);
        this.classId = classId;
        this.value = value;
        this.style = style;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                N.q_2 composer = (N.q_2) obj;
                // Bit 0 of the stored change flags is forced on before N.d_2.a0 is applied, as in
                // the default case.
                int updatedChanged = N.d_2.a0(this.changed | 1);
                h3.l_2.y((String) this.value, (BadgeStyle) this.style, this.enabled, (x2.a_2) this.callback, composer, updatedChanged, this.defaults);
                return k2.z_2.a;
            default:
                N.q_2 composer2 = (N.q_2) obj;
                int updatedChanged2 = N.d_2.a0(this.changed | 1);
                v.g_2.a((Z.q_2) this.value, (Z.d_2) this.style, this.enabled, (V.b_2) (x2.f_2) this.callback, composer2, updatedChanged2, this.defaults);
                return k2.z_2.a;
        }
    }
}
