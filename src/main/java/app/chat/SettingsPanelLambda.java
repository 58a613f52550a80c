/*
 * Replays a ConsultationSheet composition from a recompose scope. The constructor captures every
 * sheet parameter together with the caller's two changed-flag words, and invoke feeds them back
 * with the Composer it is given. Whatever value caseIndex holds, the same call runs, so the index
 * only tells instances apart.
 */
package app.chat;

import app.consult.ConsultationSheetKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls ConsultationSheet (the consultations sheet, ConsultationPanel's call)
 * again with the arguments captured at construction. A recomposition therefore repeats the
 * original call with the same values.
 */
public final class SettingsPanelLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final ConsultationState owner;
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
    /**
     * First changed-flag word of the captured call, covering the leading sheet parameters.
     */
    public final int changedFlags;
    /**
     * Second changed-flag word, covering the remaining sheet parameters.
     */
    public final int defaultFlags;

    public SettingsPanelLambda(ConsultationState owner, String title, String subtitle, String summary,
            String prompt, String actionText, String tooltip, Function2 onConfirm, Function2 onDismiss,
            Function1 primaryContent, Function1 secondaryContent, Function1 trailingContent,
            Function0 shape, Function1 textStyle, Function0 padding, Function2 onValueChange,
            Function1 extraContent, int changedFlags, int defaultFlags, int caseIndex) {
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
            case 0:
                {
                    ((Number) changed).intValue();
                    // OR-ing in 1 sets the low bit, which Compose reads as a forced recomposition,
                    // so ConsultationSheet runs its body even when every argument matches the
                    // previous call.
                    int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // defaultFlags (the second $changed word: the sheet has 17 parameters) passes
                    // through updateChangedFlags with no forced bit.
                    int defaultsChanged = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                    ConsultationSheetKt.ConsultationSheet(owner, title, subtitle, this.summary, prompt, actionText, tooltip, onConfirm,
                            onDismiss, primaryContent, secondaryContent, trailingContent, shape, textStyle, padding,
                            onValueChange, extraContent, composer, changedBits, defaultsChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) changed).intValue();
                    int changedBits = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    int defaultsChanged = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
                    // Same call and flag handling as case 0, so both indices produce identical
                    // recompositions.
                    ConsultationSheetKt.ConsultationSheet(owner, title, subtitle, this.summary, prompt, actionText, tooltip, onConfirm,
                            onDismiss, primaryContent, secondaryContent, trailingContent, shape, textStyle, padding,
                            onValueChange, extraContent, composer, changedBits, defaultsChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
