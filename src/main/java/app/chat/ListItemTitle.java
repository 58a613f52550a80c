/*
 * Draws a section header for a lazy list as one line of text inside an item scope. The string is
 * the title, sometimes followed by the count. It is padded, given semantics, tinted with the
 * primary color of the held ColorScheme and set in the theme's titleSmall style read from the
 * composer.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda with three parameters, matching super(3) and invoke(obj, obj2, obj3); invoke always
 * returns Unit.INSTANCE.
 */
public final class ListItemTitle extends Lambda implements Function3 {
    public final TaskOverview item;
    public final String key;
    public final int count;
    public final String title;
    public final ColorScheme textStyle;

    /**
     * Takes title before count, though the fields declare them the other way round, so callers
     * must pass arguments in this constructor's order.
     */
    public ListItemTitle(TaskOverview taskOverview, String key, String title, int count, ColorScheme textStyle) {
        super(3);
        this.item = taskOverview;
        this.key = key;
        this.title = title;
        this.count = count;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the LazyItemScope receiver is null, before anything is composed.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the flag bits masked by 81 equal 16 and composer.getSkipping() is true, nothing is emitted
        // and composer.skipToGroupEnd() runs instead.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The count is appended after two spaces only when item is non-null and key is not
            // "recent". For example, title "Tasks", count 3 and key "inbox" give "Tasks  3", while
            // key "recent" or a null item gives just "Tasks".
            String text = this.item != null && !Intrinsics.areEqual(this.key, "recent")
                    ? this.title + "  " + this.count
                    : this.title;

            Modifier modifier = SemanticsModifierKt.semantics(Bridges.paddingDefault(Modifier.Companion, 16, 10, 0.0f, 4, 4), false, UiStateReducer.Transition22);

            // Typography comes from LocalTypography through composer.consume, so the text follows
            // the current theme.
            AppText.Text(text, modifier, Bridges.getPrimary(this.textStyle), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
