package app.chat;

import androidx.compose.material3.ColorScheme;

/** The app theme's colour scheme (ThemeDefaults'), for the screens that read it as AppTheme.colors. */
public final class AppTheme {
    public static final ColorScheme colors = ThemeDefaults.colorScheme;

    private AppTheme() {
    }
}
