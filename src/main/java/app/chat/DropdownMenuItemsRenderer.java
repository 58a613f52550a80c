/*
 * Wraps one call to VoiceScreens.RecordingPanel in a lambda taking the Composer and an int, so the
 * panel can be run again with exactly the owner, settings, title, three callbacks and enabled flag
 * captured at construction. The int passed to invoke is read but not used; the flags come from the
 * captured $$changed value instead.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DropdownMenuItemsRenderer extends Lambda implements Function2 {
    /**
     * Changed flags from the original call, reused unchanged on each invoke.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onDelete;
    public final Function0 $onEdit;
    public final Function0 $onSelect;
    public final RollingMaxBuckets $owner;
    public final ChatUiState $settings;
    public final String $title;

    /**
     * All arguments are stored as given and are forwarded in the same order to RecordingPanel.
     */
    public DropdownMenuItemsRenderer(RollingMaxBuckets owner, ChatUiState settings, String title, Function0 onSelect, Function0 onEdit, Function0 onDelete, boolean enabled, int changed) {
        super(2);
        this.$owner = owner;
        this.$settings = settings;
        this.$title = title;
        this.$onSelect = onSelect;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Object composer, Object num) {
        // Each invoke passes the caller's Composer, so the panel composes into whatever
        // composition runs this lambda.
        Composer composer2 = (Composer) composer;
        ((Number) num).intValue();
        // Bit 1 is set on the captured changed flags before they are passed on.
        VoiceScreens.RecordingPanel(this.$owner, this.$settings, this.$title, this.$onSelect, this.$onEdit, this.$onDelete, this.$enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
