/*
 * Renders the title that ChatTitles.deriveTitle builds from a stored thread summary as one
 * AppText.Text call, inside a lambda that takes a Composer and a changed-flags number. mode picks
 * the variant: 0 uses the default color, and any other value passes the theme's onSurface color
 * with a different set of trailing arguments. Both branches use the same skip test and return
 * Unit.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import app.hub.compose.AppText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.hub.compose.Bridges;

public final class ContentLambda extends Lambda implements Function2 {
    /**
     * Set once in the constructor; 0 selects the plain case, and any other value falls to the
     * default branch.
     */
    public final int mode;
    public final ThreadSummaryDto label;

    public ContentLambda(ThreadSummaryDto threadEntry, int mode) {
        super(2);
        this.mode = mode;
        this.label = threadEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skipped only when the mask bits of the second argument equal 2 and composer.getSkipping()
                // is true.
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text(ChatTitles.deriveTitle(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppText.Text(ChatTitles.deriveTitle(this.label), null, Bridges.getOnSurface(ThemeDefaults.colorScheme), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 0, 3072, 122874);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
