/*
 * Builds one fixed Material 3 look when the class loads: two standalone colours, a colour scheme,
 * a typography with six text styles and a set of rounded shapes. All of these are made through
 * Bridges helpers and kept in static finals, so every reader gets the same instances.
 */
package app.chat;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.hub.compose.Bridges;

/**
 * Declared abstract and holding only static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class ThemeDefaults {

    /**
     * Kept apart from the scheme; neither of these two values appears among the colorScheme
     * arguments.
     */
    public static final long primaryColor = ColorKt.Color(4285053592L);
    public static final long secondaryColor = ColorKt.Color(4292655746L);
    /**
     * Filled from thirty-six positional colour values. Counting from 0, as the comment in the
     * static block does, slot 19 receives Bridges.getTransparent() rather than a Color. Some
     * values repeat; slots 8, 14, 16 and 21 share one.
     */
    public static final ColorScheme colorScheme;
    /**
     * Of the fifteen style slots passed to TypographyDefault, counting from 0, only slots 5 to 7
     * and 9 to 11 receive a TextStyle. The remaining nine are null.
     */
    public static final Typography typography;
    public static final Shapes shapes;

    static {
        ProvidableCompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
        // Arguments are positional. Moving or dropping one shifts every later value into another
        // slot. Slots 6, 9-12, 23, 25 and 28-30 (onSecondary, tertiary, onTertiary,
        // tertiaryContainer, onTertiaryContainer, onError, onErrorContainer, scrim, surfaceBright,
        // surfaceContainer) hold material3's dark-theme token colours (ColorDarkTokens, internal to
        // material3), written out here.
        colorScheme = Bridges.ColorScheme(ColorKt.Color(4288395751L), ColorKt.Color(4279509302L), ColorKt.Color(4280890438L), ColorKt.Color(4291484662L), ColorKt.Color(4289513455L), ColorKt.Color(4290100683L), ColorKt.Color(4281544001L), ColorKt.Color(4281348406L), ColorKt.Color(4293585642L), ColorKt.Color(4293900488L), ColorKt.Color(4282983730L), ColorKt.Color(4284693320L), ColorKt.Color(4294957284L), ColorKt.Color(4279308563L), ColorKt.Color(4293585642L), ColorKt.Color(4280163874L), ColorKt.Color(4293585642L), ColorKt.Color(4280887598L), ColorKt.Color(4288980141L), Bridges.getTransparent(), ColorKt.Color(4281479735L), ColorKt.Color(4293585642L), ColorKt.Color(4292841873L), ColorKt.Color(4284486672L), ColorKt.Color(4282263852L), ColorKt.Color(4294565596L), ColorKt.Color(4287203729L), ColorKt.Color(4281742908L), ColorKt.Color(4278190080L), ColorKt.Color(4282071102L), ColorKt.Color(4280360742L), ColorKt.Color(4280163874L), ColorKt.Color(4280558632L), ColorKt.Color(4281019184L), ColorKt.Color(4279834908L), ColorKt.Color(4279308563L));
        // Six text styles, each a size followed by a larger second value: 22/29, 20/27, 16/23,
        // 16/25, 14/21, 12/18. The first three pass SemiBold with mask 16646137, and the rest pass
        // null with 16646141.
        typography = Bridges.TypographyDefault(null, null, null, null, null, Bridges.TextStyleDefault(0L, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(29), null, null, null, 0, 0, null, 16646137), Bridges.TextStyleDefault(0L, TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(27), null, null, null, 0, 0, null, 16646137), Bridges.TextStyleDefault(0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(23), null, null, null, 0, 0, null, 16646137), null, Bridges.TextStyleDefault(0L, TextUnitKt.getSp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(25), null, null, null, 0, 0, null, 16646141), Bridges.TextStyleDefault(0L, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(21), null, null, null, 0, 0, null, 16646141), Bridges.TextStyleDefault(0L, TextUnitKt.getSp(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(18), null, null, null, 0, 0, null, 16646141), null, null, null, 28959);
        // Slot 0 is null, and slots 1 to 4 get rounded corners of 8, 12, 16 and 20, so shapes grow
        // in that order; the trailing 1 is passed alongside.
        shapes = Bridges.ShapesDefault(null, Bridges.RoundedCornerShape(8), Bridges.RoundedCornerShape(12), Bridges.RoundedCornerShape(16), Bridges.RoundedCornerShape(20), 1);
    }
}
