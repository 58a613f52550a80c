/*
 * Supplies dialog button content as one composable lambda whose behaviour is fixed at construction
 * by mode. Each constructor sets mode and fills first, second and enabled, and invoke switches on
 * mode to cast them back. Mode 0 lays out two TextButtons in a Row by hand, and mode 1 shows one
 * TextButton whose action and label depend on enabled. Mode 2 shows one TextButton whose action is
 * a ClickAction for a consultation. Every branch skips all work when the composer allows it and
 * returns Unit.INSTANCE.
 */
package app.chat;

import app.actions.ActionContinuation;
import app.ui.ClickAction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class ToggleContent extends Lambda implements Function2 {
    public final int mode;
    /**
     * Typed Object because its meaning depends on mode: an ActionContinuation in mode 0, a
     * DismissAction2 in mode 1 and a ConsultationViewModel in mode 2, and invoke casts it to
     * match.
     */
    public final Object first;
    /**
     * In mode 0 a true value disables both buttons, in mode 1 it selects the first action, and in
     * mode 2 it is passed on to the label content.
     */
    public final boolean enabled;
    public final Object second;

    /**
     * Mode 0: first and second are the two actions shown side by side (the update dialog's check
     * and install buttons).
     */
    public ToggleContent(ActionContinuation first, boolean enabled, ActionContinuation second) {
        super(2);
        this.mode = 0;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }

    public ToggleContent(boolean enabled, DismissAction2 first, DismissAction2 second) {
        super(2);
        this.mode = 1;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    /**
     * Mode 2: the view model and consultation go into first and second and are combined into a
     * ClickAction when the button is composed.
     */
    public ToggleContent(ConsultationViewModel viewModel, ConsultationDto consultation, boolean enabled) {
        super(2);
        this.mode = 2;
        this.first = viewModel;
        this.second = consultation;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 takes the default branch, which treats first and second as
        // the mode 2 view model and consultation.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Content is composed unless the change flags masked by 11 equal 2 and the
                // composer is skipping, in which case it jumps to the group end.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    // Row of both buttons, spaced 4 apart; they are clickable only while this.enabled is false
                    Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(4);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws, so the throw null after it is never reached, and the
                    // Row node is only built on an Applier.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is remembered and pushed to the node only when
                    // inserting or when it differs from the stored value, so recompositions with
                    // an unchanged hash do not reapply it.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Bridges.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    boolean buttonsEnabled = !this.enabled;
                    ChatButtonContent firstLabel = ChatButtonContent.versionConfirmButton;
                    ButtonKt.TextButton((Function0) this.first, null, buttonsEnabled, null, null, null, null, null, null, (Function3) firstLabel, composer, 805306368, 506);
                    ChatButtonContent secondLabel = ChatButtonContent.installLatestButton;
                    ButtonKt.TextButton((Function0) this.second, null, buttonsEnabled, null, null, null, null, null, null, (Function3) secondLabel, composer, 805306368, 506);
                    // Closes the node opened by startReusableNode. Both buttons must be emitted
                    // between the two calls to become children of the Row.
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !composer2.getSkipping()) {
                    // When enabled is true the button runs first with label TextButtonContent(0,
                    // true); otherwise it runs second with TextButtonContent(0, false).
                    boolean useFirst = this.enabled;
                    ButtonKt.TextButton((Function0) (useFirst ? this.first : this.second), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-164818974, true, new TextButtonContent(0, useFirst), composer2, 54), composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) != 2 || !composer3.getSkipping()) {
                    // A new ClickAction over the view model, 19 and the consultation is built on
                    // each composition, while the label lambda is remembered under a fixed key.
                    ButtonKt.TextButton(new ClickAction((ConsultationViewModel) this.first, 19, (ConsultationDto) this.second), null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-529423575, true, new TextButtonContent(1, this.enabled), composer3, 54), composer3, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
