/*
 * Undoes one registration when an effect leaves the composition, with target holding the registry
 * or owner and arg the item registered in it. The kind, fixed at construction, chooses the undo
 * step: cancelling a pending press, removing a listener, observer or animation, releasing a
 * window-insets accessor, or unregistering component callbacks from the application context. Each
 * dispose call performs exactly one of these steps.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.content.ComponentCallbacks;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import kotlin.jvm.functions.Function1;

/**
 * Cleanup run when an effect leaves the composition; {@code kind} selects which registration is undone.
 */
public final class DisposeTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DisposeTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void dispose() {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            // A press still held when the effect leaves would otherwise stay open in the
            // interaction source; a Cancel for it is emitted and the stored press cleared.
            case 0:
                MutableState state = (MutableState) target;
                PressInteraction.Press value = (PressInteraction.Press) state.getValue();
                if (value != null) {
                    PressInteraction.Cancel event = new PressInteraction.Cancel(value);
                    MutableInteractionSource listener = (MutableInteractionSource) arg;
                    // With a null interaction source no event is sent, but the stored press is
                    // still cleared.
                    if (listener != null) {
                        listener.tryEmit(event);
                    }
                    state.setValue(null);
                }
                return;
            case 1:
                ((EventSource) target).listeners.remove((Function1) arg);
                return;
            case 2:
                // An infinite transition's animation leaves it (InfiniteTransition.removeAnimation).
                ((InfiniteTransition) target).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) arg);
                return;
            case 3:
                // A transition's animation leaves it (Transition.removeAnimation).
                ((Transition) target).removeAnimation$animation_core_release((Transition.TransitionAnimationState) arg);
                return;
            case 4:
                ((WindowInsetsHolder) target).decrementAccessors((View) arg);
                return;
            case 5:
                ((ObserverHolder) target).observers.remove(arg);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) arg);
                return;
            // Any kind other than 0-5 behaves like kind 6.
            default:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) arg);
                return;
        }
    }
}
