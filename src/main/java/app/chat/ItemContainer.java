/*
 * Replays the session top bar composable with the same arguments it was first called with, acting
 * as a Compose restart lambda. The constructor keeps thirteen arguments and two flag words, and
 * invoke passes the arguments back to SessionTopBar in the order they were received, together with
 * the composer the runtime supplies.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.shared.AppHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
    Recomposes the session panel with the captured arguments.
*/
public final class ItemContainer extends Lambda implements Function2 {
    public final Function0 onToggle;
    public final SessionDto config;
    public final Integer count;
    public final Function0 colors;
    public final Function0 onDismiss;
    public final boolean expanded;
    public final int index;
    public final Function0 shape;
    public final int changedFlags;
    public final int flags;
    public final Function0 onClick;
    public final Function0 background;
    public final Function0 border;
    public final Function0 onSelect;
    public final Function0 content;

    /**
     * The field names differ from the parameter names, so the assignments below give the order.
     * For example, the boolean second argument lands in expanded and the third argument lands in
     * onClick.
     */
    public ItemContainer(SessionDto runner, boolean onClick, Function0 toggle, Function0 name, ViewModelAction draftId, Integer durationSeconds, int chatLogId, ViewModelAction sizeBytes, Function0 compactMode, ActionContinuation itemCount, ActionContinuation contentGap, ActionContinuation textStyle, Function0 dropdownExpanded, int changedFlags, int flags) {
        super(2);
        config = runner;
        expanded = onClick;
        this.onClick = toggle;
        colors = name;
        onToggle = draftId;
        count = durationSeconds;
        this.index = chatLogId;
        onSelect = sizeBytes;
        onDismiss = compactMode;
        shape = itemCount;
        border = contentGap;
        background = textStyle;
        content = dropdownExpanded;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer) $composer;
        ((Number) changed).intValue();
        // ORs in the lowest bit before normalizing, which Compose reads as a forced call, so the
        // replay is not skipped as unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The default-parameter flags are passed through unchanged apart from normalization.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
        // These casts always succeed, because the constructor only accepts ViewModelAction and
        // ActionContinuation values for these fields.
        // SessionPanel is the session top bar (SessionTopBar).
        AppHelpersKt.SessionTopBar(config, expanded, onClick, colors, (ViewModelAction) onToggle, count, index, (ViewModelAction) onSelect, onDismiss, (ActionContinuation) shape, (ActionContinuation) border, (ActionContinuation) background, content, composer, updatedChanged, updatedFlags);
        // Function2 must return an Object, so the composable's void result is reported as Unit.
        return Unit.INSTANCE;
    }
}
