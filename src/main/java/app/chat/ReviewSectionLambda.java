package app.chat;

public final class ReviewSectionLambda extends y2.k_2 implements x2.e_2 {
    public final QuotaWindowDto window;
    public final Z.q_2 modifier;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    /**
     * Captures the call arguments so QuotaWindowRow can be called again with exactly the same
     * values.
     */
    public ReviewSectionLambda(QuotaWindowDto sectionModel, Z.q_2 modifier, boolean expanded, int changed, int defaults) {
        super(2);
        this.window = sectionModel;
        this.modifier = modifier;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        // Bit 0 of the change flags is forced on before N.d_2.a0 is applied; for example, a
        // changed value of 6 becomes 7.
        int updatedChanged = N.d_2.a0(this.changed | 1);
        QuotaViewsKt.QuotaWindowRow(this.window, this.modifier, this.expanded, composer, updatedChanged, this.defaults);
        return k2.z_2.a;
    }
}
