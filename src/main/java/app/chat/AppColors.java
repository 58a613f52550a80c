package app.chat;

import androidx.compose.material3.ColorScheme;
import app.hub.compose.Bridges;

/**
 * The app's colour tokens over the theme (ThemeDefaults): the text, card, error and divider
 * colours of its colour scheme (one palette, read as scheme, palette or DEFAULT), the accent, and
 * the two status colours (primaryColor and secondaryColor, also the connected and connecting
 * colours).
 */
public final class AppColors {
    public static final AppColors scheme;
    public static final AppColors palette;
    public static final AppColors DEFAULT;
    public static final long accent;
    public static final long primaryColor = ThemeDefaults.primaryColor;
    public static final long secondaryColor = ThemeDefaults.secondaryColor;
    public static final long connected = ThemeDefaults.primaryColor;
    public static final long connecting = ThemeDefaults.secondaryColor;

    public final long primaryText;
    public final long secondaryText;
    public final long cardBackground;
    public final long error;
    public final long divider;

    public AppColors(long primaryText, long secondaryText, long cardBackground, long error, long divider) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.cardBackground = cardBackground;
        this.error = error;
        this.divider = divider;
    }

    static {
        ColorScheme colors = ThemeDefaults.colorScheme;
        accent = Bridges.getPrimary(colors);
        AppColors defaults = new AppColors(Bridges.getOnSurface(colors), Bridges.getOnSurfaceVariant(colors), Bridges.getSurfaceContainer(colors),
                Bridges.getError(colors), Bridges.getOutlineVariant(colors));
        scheme = defaults;
        palette = defaults;
        DEFAULT = defaults;
    }
}
