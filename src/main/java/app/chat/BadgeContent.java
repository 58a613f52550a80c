package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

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
                RowScope rowScope = (RowScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Badge");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // $count is dereferenced without a null check. In this class variant 0 is only
                    // built by the other variant, after it has checked the count.
                    AppText.Text(this.$count.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope = (BoxScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer count = this.$count;
                    // A null, zero or negative count shows no badge at all. The badge appears only
                    // from 1 upward.
                    if (count != null && count.intValue() > 0) {
                        // Reuses count, already known to be non-null and positive, for the inner
                        // variant 0 that renders the number.
                        Bridges.Badge(null, Bridges.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(1187394666, true, new BadgeContent(count, 0), composer, 54), composer,
                                3072, 5);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
