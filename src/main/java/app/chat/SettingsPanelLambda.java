package app.chat;

import B.KeyFocusActionHandler;
import F.ActionContinuation;
import N1.AppUtilKt;
import X2.ContentBlock;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls AppUtilKt.UpdateScreen again with the arguments captured at
 * construction. A recomposition therefore repeats the original call with the same values.
 */
public final class SettingsPanelLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final ConsultationsDialogState owner;
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String prompt;
    public final String actionText;
    public final String tooltip;
    public final Function2 onConfirm;
    public final Function2 onDismiss;
    public final Function1 primaryContent;
    public final Function1 secondaryContent;
    public final Function1 trailingContent;
    public final Function0 shape;
    public final Function1 textStyle;
    public final Function0 padding;
    public final Function2 onValueChange;
    public final Function1 extraContent;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The parameters have concrete types while the fields hold function interfaces. The casts in
     * invoke rely on this constructor being the only writer.
     */
    public SettingsPanelLambda(ConsultationsDialogState owner, String title, String subtitle, String summary,
            String prompt, String actionText, String tooltip, ContentBlock onConfirm, ContentBlock onDismiss,
            StateUpdateLambda primaryContent, StateUpdateLambda secondaryContent, StateUpdateLambda trailingContent,
            TextStyle shape, KeyFocusActionHandler textStyle, ActionContinuation padding, ContentBlock onValueChange,
            StateUpdateLambda extraContent, int changedFlags, int defaultFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.prompt = prompt;
        this.actionText = actionText;
        this.tooltip = tooltip;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.textStyle = textStyle;
        this.padding = padding;
        this.onValueChange = onValueChange;
        this.extraContent = extraContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) value;
        switch (caseIndex) {
            // Both caseIndex branches make the same call.
            case 0:
                {
                    ((Number) changed).intValue();
                    // The incoming changed value is only cast, never used. Flags come from
                    // changedFlags with bit 0 forced on, the marker the composer reads for a
                    // restart. Example: changedFlags 6 becomes 7 before updateChangedFlags.
                    int changedBits = ComposerKt.updateChangedFlags(changedFlags | 1);
                    // defaultFlags passes through updateChangedFlags with no forced bit.
                    int defaultsChanged = ComposerKt.updateChangedFlags(defaultFlags);
                    // These casts restore the constructor's parameter types, so they cannot fail
                    // for instances built by the constructor shown.
                    ContentBlock onConfirm = (ContentBlock) this.onConfirm;
                    ContentBlock onDismiss = (ContentBlock) this.onDismiss;
                    StateUpdateLambda primaryContent = (StateUpdateLambda) this.primaryContent;
                    StateUpdateLambda secondaryContent = (StateUpdateLambda) this.secondaryContent;
                    StateUpdateLambda trailingContent = (StateUpdateLambda) this.trailingContent;
                    TextStyle shape = (TextStyle) this.shape;
                    KeyFocusActionHandler textStyle = (KeyFocusActionHandler) this.textStyle;
                    ActionContinuation padding = (ActionContinuation) this.padding;
                    ContentBlock onValueChange = (ContentBlock) this.onValueChange;
                    StateUpdateLambda extraContent = (StateUpdateLambda) this.extraContent;
                    AppUtilKt.UpdateScreen(owner, title, subtitle, this.summary, prompt, actionText, tooltip, onConfirm,
                            onDismiss, primaryContent, secondaryContent, trailingContent, shape, textStyle, padding,
                            onValueChange, extraContent, composer, changedBits, defaultsChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) changed).intValue();
                    int changedBits = ComposerKt.updateChangedFlags(changedFlags | 1);
                    int defaultsChanged = ComposerKt.updateChangedFlags(defaultFlags);
                    ContentBlock onConfirm = (ContentBlock) this.onConfirm;
                    ContentBlock onDismiss = (ContentBlock) this.onDismiss;
                    StateUpdateLambda primaryContent = (StateUpdateLambda) this.primaryContent;
                    StateUpdateLambda secondaryContent = (StateUpdateLambda) this.secondaryContent;
                    StateUpdateLambda trailingContent = (StateUpdateLambda) this.trailingContent;
                    TextStyle shape = (TextStyle) this.shape;
                    KeyFocusActionHandler textStyle = (KeyFocusActionHandler) this.textStyle;
                    ActionContinuation padding = (ActionContinuation) this.padding;
                    ContentBlock onValueChange = (ContentBlock) this.onValueChange;
                    StateUpdateLambda extraContent = (StateUpdateLambda) this.extraContent;
                    AppUtilKt.UpdateScreen(owner, title, subtitle, this.summary, prompt, actionText, tooltip, onConfirm,
                            onDismiss, primaryContent, secondaryContent, trailingContent, shape, textStyle, padding,
                            onValueChange, extraContent, composer, changedBits, defaultsChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
