package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item content for a lazy list. It shows one entry of $displayMessages at the index it is given.
 */
public final class TextRow extends Lambda implements Function4 {
    public final List<String> $displayMessages;
    public final K.L_2 $typed;

    public TextRow(List<String> list, K.L_2 colors) {
        super(4);
        this.$displayMessages = list;
        this.$typed = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.c_2 lazyItemScope = (w.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        N.q_2 composer = (N.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // A clear low-bit group is filled from composer.g: 4 when true, 2 when false. The index
        // slot gets 32 or 16 from composer.e in the same way.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // 147 is 128+16+2+1. The else branch needs those bits to equal exactly 146 and
        // composer.D() to be true.
        if ((intValue2 & 147) != 146 || !composer.D()) {
            // The index must be within $displayMessages, or get throws.
            String str = this.$displayMessages.get(intValue);
            composer.Z(-1290799028);
            Z.q_2 h = androidx.compose.foundation.layout.a_2.h(Z.n_2.b, 16, 2);
            G0.M_2 typography = ((K.z2_2) composer.l(K.A2_2.a)).l;
            K.u2_2.b(str, h, this.$typed.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 48, 0, 65528);
            composer.r(false);
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
