/*
 * Composable content that draws a text button whose click calls the captured navigation function
 * with the current values of four states. The button is enabled when enabled is true and either
 * forceEnabled is true or, with blocked false, the recording target is anything other than PHONE.
 * The click callback is remembered and rebuilt only when the navigation function or one of the
 * four state holders differs from the previous composition. The label comes from TextButtonContent
 * with kind 3 and the blocked flag.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda extends Lambda implements Function2 {

    /**
     * Gets the target and the three other state values, in that order, on each click.
     */
    public final Function4 navigation;

    public final MutableState recordingTargetState;

    public final MutableState firstActionState;

    public final MutableState secondActionState;

    public final MutableState thirdActionState;

    public final boolean enabled;

    /**
     * Overrides both the blocked flag and the PHONE check, but not a false enabled.
     */
    public final boolean forceEnabled;

    public final boolean blocked;

    public ScaffoldContentLambda(boolean enabled, boolean forceEnabled, boolean blocked, Function4 navigationAction, MutableState recordingTargetState, MutableState firstActionState, MutableState secondActionState, MutableState thirdActionState) {
        super(2);
        this.enabled = enabled;
        this.forceEnabled = forceEnabled;
        this.blocked = blocked;
        this.navigation = navigationAction;
        this.recordingTargetState = recordingTargetState;
        this.firstActionState = firstActionState;
        this.secondActionState = secondActionState;
        this.thirdActionState = thirdActionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skips when flags & 11 equal 2 and the composer allows it; flags of 2 skip, 3 do not.
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean enabled = this.enabled;
            State state = this.recordingTargetState;
            boolean blocked = this.blocked;
            boolean buttonEnabled = false;
            // E.g. enabled, not forced, not blocked and target PHONE gives a disabled button;
            // forceEnabled true then enables it; enabled false always disables.
            if (enabled && (this.forceEnabled || (!blocked && ((RecordingTarget) state.getValue()) != RecordingTarget.PHONE))) {
                buttonEnabled = true;
            }
            composer.startReplaceGroup(-1447131877);
            Function4 navigation = this.navigation;
            // Uses | rather than || so every composer.changed call runs on each composition, whatever
            // the earlier results.
            boolean changed = composer.changed(navigation) | composer.changed(state) | composer.changed(this.firstActionState) | composer.changed(this.secondActionState) | composer.changed(this.thirdActionState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // enabled, forceEnabled and blocked are not inputs of ScaffoldActions, so a change
                // to any of them never rebuilds the callback.
                // The save: the chosen target, the phone's recognizer, KoMix and the terms as they
                // are when clicked.
                MutableState target = this.recordingTargetState;
                MutableState phoneOffline = this.firstActionState;
                MutableState komix = this.secondActionState;
                MutableState terms = this.thirdActionState;
                // The changed checks above compare these state holders, not their current values,
                // so a new value alone keeps the same callback.
                rememberedValue = (Function0) () -> {
                    navigation.invoke(target.getValue(), phoneOffline.getValue(), komix.getValue(), terms.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The label is TextButtonContent(3, blocked), kept as one remembered composable lambda
            // that is updated on each recomposition.
            ButtonKt.TextButton((Function0) rememberedValue, null, buttonEnabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1630206272, true, new TextButtonContent(3, blocked), composer, 54), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
