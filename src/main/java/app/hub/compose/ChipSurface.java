package app.hub.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * The card surface of the chat history panel: a material3 Surface with the card's colour, content
 * colour, elevation, shape and border.
 */
public final class ChipSurface {
    private ChipSurface() {
    }

    /**
     * The parameters come in the minifier's order (by type), with the Composer and the changed flags
     * among them. A null shape is the Surface's default (RectangleShape), and a content colour of 0L
     * stands for the default one, contentColorFor(color). The changed flags describe this card's own
     * parameter slots, not the Surface's, so the Surface gets 0 (every argument compared).
     */
    public static void BorderedCard(float tonalElevation, int changed, long color, long contentColor, Composer composer, Function2 content, Modifier modifier, Shape shape, BorderStroke border) {
        int defaults = 0;
        if (shape == null) {
            defaults |= 2;
        }
        if (contentColor == 0L) {
            defaults |= 8;
        }
        Bridges.Surface(modifier, shape, color, contentColor, tonalElevation, 0.0f, border, content, composer, 0, defaults);
    }
}
