/*
 * Draws one row of a lazy list: the message at the given index of $displayMessages, in bodySmall
 * text coloured with the onSurfaceVariant of the given ColorScheme. Compose calls it with the item
 * scope, the index, the Composer and change flags, and the row is skipped when neither the scope
 * nor the index changed and the caller allows skipping.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

public final class TextRow extends Lambda implements Function4 {
    public final List<String> $displayMessages;
    public final ColorScheme $typed;

    public TextRow(List<String> list, ColorScheme colors) {
        super(4);
        this.$displayMessages = list;
        this.$typed = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // A clear low-bit group is filled from composer.changed: 4 when true, 2 when false. The index
        // slot gets 32 or 16 from composer.changed in the same way.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 is 128+16+2+1. The else branch needs those bits to equal exactly 146 and
        // composer.getSkipping() to be true.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // The index must lie within $displayMessages; the list's item count has to match its
            // size or get throws.
            String str = this.$displayMessages.get(intValue);
            composer.startReplaceGroup(-1290799028);
            Modifier h = Bridges.padding(Modifier.Companion, 16, 2);
            TextStyle typography = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            AppText.Text(str, h, Bridges.getOnSurfaceVariant(this.$typed), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 48, 0, 65528);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
