package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Variant 0 renders the badge text, any other variant wraps it in a badge when the count is positive. */
public final class BadgeContent extends Lambda implements Function3 {
    public final int variant;
    public final Integer $count;

    public BadgeContent(Integer count, int variant) {
        super(3);
        this.variant = variant;
        this.$count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                v.p0_2 rowScope = (v.p0_2) o;
                N.q_2 composer = (N.q_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Badge");
                if ((changed & 81) == 16 && composer.D()) {
                    composer.T();
                } else {
                    // $count is dereferenced without a null check. In this class variant 0 is only
                    // built by the other variant, after it has checked the count.
                    K.u2_2.b(this.$count.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                v.u_2 boxScope = (v.u_2) o;
                N.q_2 composer = (N.q_2) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if ((changed & 81) == 16 && composer.D()) {
                    composer.T();
                } else {
                    Integer count = this.$count;
                    // A null, zero or negative count shows no badge at all. The badge appears only
                    // from 1 upward.
                    if (count != null && count.intValue() > 0) {
                        // Reuses count, already known to be non-null and positive, for the inner
                        // variant 0 that renders the number.
                        K.u_2.a(null, ((K.L_2) composer.l(K.N_2.a)).a, 0L, V.c_2.b(1187394666, new BadgeContent(count, 0), composer), composer,
                                3072);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
