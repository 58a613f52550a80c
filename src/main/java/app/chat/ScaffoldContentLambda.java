package app.chat;

import app.actions.NavigationAction;
import app.scaffold.ScaffoldActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Button content for a scaffold. It computes the enabled state and remembers a ScaffoldActions
 * callback.
 */
public final class ScaffoldContentLambda extends Lambda implements Function2 {

    public final x2.g_2 navigation;

    public final N.c0_2 recordingTargetState;

    public final N.c0_2 firstActionState;

    public final N.c0_2 secondActionState;

    public final N.c0_2 thirdActionState;

    public final boolean enabled;

    public final boolean forceEnabled;

    public final boolean blocked;

    public ScaffoldContentLambda(boolean enabled, boolean forceEnabled, boolean blocked, NavigationAction navigationAction, N.c0_2 recordingTargetState, N.c0_2 firstActionState, N.c0_2 secondActionState, N.c0_2 thirdActionState) {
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
        N.q_2 composer = (N.q_2) p1;
        // Only mask 11 (8|2|1) is tested. For example, flags 2 or 6 pass, but 3 or 10 do not.
        if ((((Number) p2).intValue() & 11) == 2 && composer.D()) {
            composer.T();
        } else {
            boolean enabled = this.enabled;
            N.U0 state = this.recordingTargetState;
            boolean blocked = this.blocked;
            boolean buttonEnabled = false;
            // enabled is always required. forceEnabled then overrides both blocked and the PHONE
            // target. For example, enabled and blocked give false, and adding forceEnabled makes
            // it true.
            if (enabled && (this.forceEnabled || (!blocked && ((RecordingTarget) state.getValue()) != RecordingTarget.PHONE))) {
                buttonEnabled = true;
            }
            composer.Z(-1447131877);
            x2.g_2 navigation = this.navigation;
            // Uses | rather than || so every composer.g call runs on each composition, whatever
            // the earlier results.
            boolean changed = composer.g(navigation) | composer.g(state) | composer.g(this.firstActionState) | composer.g(this.secondActionState) | composer.g(this.thirdActionState);
            Object rememberedValue = composer.O();
            if (changed || rememberedValue == N.m_2.a) {
                // enabled, forceEnabled and blocked are not inputs of ScaffoldActions, so a change
                // to any of them never rebuilds the callback.
                rememberedValue = new ScaffoldActions((NavigationAction) navigation, this.recordingTargetState, this.firstActionState, this.secondActionState, this.thirdActionState, 3);
                composer.j0(rememberedValue);
            }
            composer.r(false);
            // The label receives blocked, even when forceEnabled has enabled the button.
            K.v1_2.h((Function0) rememberedValue, null, buttonEnabled, null, null, null, null, null, null, V.c_2.b(1630206272, new TextButtonContent(3, blocked), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
