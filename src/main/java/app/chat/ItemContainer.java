package app.chat;

import app.actions.ActionContinuation;
import app.hub.compose.PanelAction;
import app.shared.AppHelpers;

/**
    Recomposes the session panel with the captured arguments.
*/
public final class ItemContainer extends jvm.LambdaBase implements functions.Function2 {
    public final functions.ActionCallback onToggle;
    public final SessionData config;
    public final Integer count;
    public final functions.ActionCallback colors;
    public final functions.ActionCallback onDismiss;
    public final boolean expanded;
    public final int index;
    public final functions.ActionCallback shape;
    public final int changedFlags;
    public final int flags;
    public final functions.ActionCallback onClick;
    public final functions.ActionCallback background;
    public final functions.ActionCallback border;
    public final functions.ActionCallback onSelect;
    public final functions.ActionCallback content;

    /**
     * Parameter names do not match the fields. Each argument lands in the field it is assigned to,
     * and invoke passes the fields to SessionPanel in that order.
     */
    public ItemContainer(SessionData runner, boolean onClick, functions.ActionCallback toggle, PanelAction name, ViewModelAction draftId, Integer durationSeconds, int chatLogId, ViewModelAction sizeBytes, functions.ActionCallback compactMode, ActionContinuation itemCount, ActionContinuation contentGap, ActionContinuation textStyle, functions.ActionCallback dropdownExpanded, int changedFlags, int flags) {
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
        runtime.Composer composer = (runtime.Composer) $composer;
        ((Number) changed).intValue();
        // The low bit is always set on the first flag word before SessionPanel runs again. The
        // second word is passed through updateChangedFlags without it.
        int updatedChanged = runtime.ComposerKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags = runtime.ComposerKt.updateChangedFlags(flags);
        // These casts always succeed, because the constructor only accepts PanelAction,
        // ViewModelAction and ActionContinuation values for these fields.
        AppHelpers.SessionPanel(config, expanded, onClick, (PanelAction) colors, (ViewModelAction) onToggle, count, index, (ViewModelAction) onSelect, onDismiss, (ActionContinuation) shape, (ActionContinuation) border, (ActionContinuation) background, content, composer, updatedChanged, updatedFlags);
        return base.Unit.INSTANCE;
    }
}
