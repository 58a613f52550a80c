package app.chat;

public final class SectionLambda extends y2.k_2 implements x2.e_2 {

    public SectionLambda(QuotaStatus state, boolean enabled, x2.a_2 action, int i, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = i;
    }

    public final QuotaStatus state;
    public final boolean enabled;
    public final int kind;
    public final x2.a_2 action;
    public final int changedFlags;

    /**
     * Re-runs QuotaItem with the captured arguments. The incoming changed value is ignored, and
     * changedFlags with bit 1 set is passed on. Both kinds draw the same item.
     */
    @Override // x2.e_2
    public final Object n(Object composerArg, Object changedArg) {
        int kind = this.kind;
        N.q_2 composer = (N.q_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                QuotaViewsKt.QuotaItem(this.state, this.enabled, this.action, composer, N.d_2.a0(this.changedFlags | 1));
                return k2.z_2.a;
            default:
                QuotaViewsKt.QuotaItem(this.state, this.enabled, this.action, composer, N.d_2.a0(this.changedFlags | 1));
                return k2.z_2.a;
        }
    }
}
