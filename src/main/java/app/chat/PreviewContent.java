/*
 * Renders one piece of text into a Compose slot, choosing among fifteen branches by the index
 * fixed at construction. invoke receives the Composer and the changed-flags number. Each branch
 * first applies the same skip check and otherwise makes a single AppText.Text or Bridges.Icon call
 * built from the stored text. Some branches add a fixed prefix, one maps the text to an effort
 * label, one draws a copy icon, and several render identically. Index and text never change after
 * construction, so a different branch or string needs a new instance.
 */
package app.chat;

import kotlin.text.StringsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ContentCopyKt;
import app.codex.ui.AppUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import app.hub.compose.AppText;
import app.hub.compose.Bridges;

public final class PreviewContent
        extends Lambda
        implements Function2 {

    /**
     * Branch selector. Values 0 to 13 reach their own case. Every other value, negative or 14 and
     * above, falls to default rather than failing.
     */
    public final int index;

    /**
     * Read on every invoke. Indices 1, 3 and 4 prefix it, index 5 may replace it with an effort
     * label, and index 11 uses it as the base of the icon's description.
     */
    public final String text;

    /**
     * The text comes first and the index second, the reverse of the field declarations.
     */
    public PreviewContent(String str,
                          int i) {
        super(2);
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        switch (index) {
            // Plain text with all-default arguments. Indices 2, 8, 9, 12 and 13 make exactly the
            // same call, so those six indices draw identically.
            case 0: {
                // obj must be the Composer and obj2 a Number, in that order. Other types fail
                // these casts with ClassCastException.
                Composer composer = (Composer) obj;
                // The skip check shared by every branch. When the flags masked with 11 equal 2 and
                // the composer is skipping, the group is skipped and nothing is drawn. Any other
                // flags value draws.
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Prefixes "스레드" and two spaces, so text "42" is drawn as "스레드  42". The other
            // arguments match index 0.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text("스레드  " +
                                    this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Same call as index 0.
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Prefixes "모델", two spaces, a middle dot and two more spaces, so text "m" becomes "모델
            // ·  m". The other arguments match index 0.
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text("모델  ·  " +
                                    this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Uses the same prefix pattern as index 3 with "추론 수준", so text "high" becomes "추론 수준
            // ·  high".
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text("추론 수준  ·  " +
                                    this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // The text goes through the effort label first. Every other argument matches index 0.
            case 5: {
                Composer composer = (Composer) obj;
                // Blank text (empty or whitespace only) is drawn unchanged, and
                // reasoningEffortLabel is not called. For example "  " stays "  ", while any other
                // text is replaced by whatever that function returns for it.
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(StringsKt.isBlank(this.text) ? this.text : AppUtils.reasoningEffortLabel(this.text),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Draws the text unchanged but passes 2 in two numeric slots, and 3120 and 120830 as
            // trailing values instead of 0 and 131070. Index 10 differs from this only by using 1
            // for the second of those 2s.
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            3120,
                            120830);
                return Unit.INSTANCE;
            }
            // Passes both a style and a font family, and the style comes from whichever Typography
            // the surrounding composition provides at the point of use.
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else {
                    // The value consumed for TypographyKt.getLocalTypography() must be a Typography, or the cast fails. Its
                    // getBodySmall() supplies the style passed below.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // ThemeDefaults.colorScheme.primary and FontFamily.Monospace are read on each run, not
                    // captured at construction.
                    AppText.Text(this.text,
                            null,
                            Bridges.getPrimary(ThemeDefaults.colorScheme),
                            0L,
                            null,
                            null,
                            FontFamily.Companion.getMonospace(),
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            0,
                            65466);
                }
                return Unit.INSTANCE;
            }
            // Same call as index 0.
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Same call as index 0.
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Same call as index 6, except that the second numeric 2 becomes 1. The text gets no
            // prefix.
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            3120,
                            120830);
                return Unit.INSTANCE;
            }
            // This is the only branch that does not draw text: the copy icon, described by the
            // text and the suffix " 복사", 17 dp.
            case 11: {
                Composer composer = (Composer) obj;
                // For text "abc" the description becomes "abc 복사". The modifier starts from the
                // empty Modifier, so no caller modifier reaches the icon, and the colour argument
                // stays 0L.
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    Bridges.Icon(ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE),
                            (new StringBuilder()).append(this.text).append(" 복사").toString(),
                            Bridges.size(Modifier.Companion,
                                    17),
                            0L,
                            composer,
                            384,
                            8);
                return Unit.INSTANCE;
            }
            // Same call as index 0.
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Same call as index 0.
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                return Unit.INSTANCE;
            }
            // Reached for index 14 and above and for negatives. It alone passes
            // the primary colour and 384 among the trailing numbers, and it uses the same pair
            // of 2s as index 6.
            default: {
                Composer composer = (Composer) obj;
                // Every unlisted index lands here, so a wrong index draws primary-coloured text
                // instead of failing.
                if ((((Number) obj2).intValue() & 11) == 2 &&
                        composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    AppText.Text(this.text,
                            null,
                            Bridges.getPrimary(ThemeDefaults.colorScheme),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            2,
                            0,
                            null,
                            null,
                            composer,
                            384,
                            3120,
                            120826);
                return Unit.INSTANCE;
            }
        }
    }
}
