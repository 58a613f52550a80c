package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import animation.Dispatcher;
import animation.Listener;
import animation.ListenerRegistry;
import animation.PendingRequest;
import insets.AttachTracker;
import interaction.InteractionSink;
import interaction.PressCancelEvent;
import interaction.PressEvent;
import kotlin.jvm.functions.Function1;
import observers.ObserverHolder;
import platform.ConfigListener;
import platform.LowMemoryListener;
import viewcompat.InsetsAnimationCompat;
import androidx.core.view.ViewCompat;

/**
 * Cleanup run when an effect leaves the composition; {@code kind} selects which registration is undone.
 */
public final class DisposeTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * The constructor takes target first and kind second, unlike the field order.
     */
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
            case 0:
                MutableState state = (MutableState) target;
                PressEvent value = (PressEvent) state.getValue();
                // A null value means no press is in progress, so nothing is emitted or cleared.
                if (value != null) {
                    PressCancelEvent event = new PressCancelEvent(value);
                    InteractionSink listener = (InteractionSink) arg;
                    // The sink is optional; without one the press is still cleared.
                    if (listener != null) {
                        listener.emit(event);
                    }
                    // Cleared after the cancel is emitted, so a second dispose emits nothing.
                    state.setValue(null);
                }
                return;
            case 1:
                ((EventSource) target).listeners.remove((Function1) arg);
                return;
            case 2:
                ((Dispatcher) target).queue.cancel((PendingRequest) arg);
                return;
            case 3:
                ((ListenerRegistry) target).listeners.remove((Listener) arg);
                return;
            case 4:
                AttachTracker tracker = (AttachTracker) target;
                // Reference counted: only the last holder's dispose detaches the insets listener,
                // the animation callback and the attach listener; earlier disposals only
                // decrement.
                if (--tracker.refCount == 0) {
                    int version = InsetsAnimationCompat.version;
                    View view = (View) arg;
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(tracker.listener);
                }
                return;
            case 5:
                ((ObserverHolder) target).observers.add(arg);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigListener) arg);
                return;
            // Any kind other than 0-6 unregisters a low-memory listener.
            default:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((LowMemoryListener) arg);
                return;
        }
    }
}
