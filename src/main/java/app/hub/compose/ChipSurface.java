package app.hub.compose;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/**
 * The chat history panel's sheet: material3 ModalDrawerSheet with the sheet's colour, content
 * colour, elevation, shape and window insets.
 */
public final class ChipSurface {
    private ChipSurface() {
    }

    /**
     * The parameters come in the minifier's order (by type), with the Composer and the changed flags
     * among them. A null shape or null insets are the sheet's defaults, and a content colour of 0L
     * stands for the default one, contentColorFor(color). The changed flags describe this card's own
     * parameter slots, not the sheet's, so the sheet gets 0 (every argument compared).
     */
    public static void BorderedCard(float tonalElevation, int changed, long color, long contentColor, Composer composer, Function3 content, Modifier modifier, Shape shape, WindowInsets windowInsets) {
        int defaults = 0;
        if (shape == null) {
            defaults |= 2;
        }
        if (contentColor == 0L) {
            defaults |= 8;
        }
        if (windowInsets == null) {
            defaults |= 32;
        }
        DrawerSheet.ModalDrawerSheet(modifier, shape, color, contentColor, tonalElevation, windowInsets, content, composer, 0, defaults);
    }
}
