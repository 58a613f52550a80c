package app.chat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.SendKt;
import androidx.compose.runtime.Composer;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of RecordingPanel's second button (finish and send): a send icon, in the primary
 * colour (VoiceScreens.primaryColor) while the recording is active and sending is allowed,
 * dimmed (secondaryColor) otherwise.
 */
public final class ConfirmButtonContent extends Lambda implements Function2 {
    public final boolean active;
    public final boolean sendEnabled;

    public ConfirmButtonContent(boolean active, boolean sendEnabled) {
        super(2);
        this.active = active;
        this.sendEnabled = sendEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tint = this.active && this.sendEnabled ? Bridges.getOnSurface(ThemeDefaults.colorScheme) : Bridges.getOnSurfaceVariant(ThemeDefaults.colorScheme);
            Bridges.Icon(SendKt.getSend(Icons.AutoMirrored.Rounded.INSTANCE), "\uc644\ub8cc \ud6c4 \uc804\uc1a1", null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
