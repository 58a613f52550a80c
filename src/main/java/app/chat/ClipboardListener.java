/*
 * Holds what a Compose DisposableEffect registered, so dispose can remove both registrations when
 * the effect leaves composition. dispose removes the clip-changed listener from the stored
 * ClipboardManager and the observer from the owner's current Lifecycle.
 */
package app.chat;

import android.content.ClipboardManager;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;

/**
    Removes the clipboard listener and the lifecycle observer when disposed.
*/
public final class ClipboardListener implements DisposableEffectResult {
    public final ClipboardManager clipboard;
    public final LifecycleEventObserver observer;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Declared as the platform listener type, but the constructor fills it with a
     * ClipboardImageListener; the removal only matches the registration if the same instance was
     * added.
     */
    public final ClipboardManager.OnPrimaryClipChangedListener listener;

    public ClipboardListener(ClipboardManager clipboard, ClipboardImageListener listener, LifecycleOwner lifecycleOwner, LifecycleEventObserver observer) {
        this.clipboard = clipboard;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        clipboard.removePrimaryClipChangedListener(listener);
        lifecycleOwner.getLifecycle().removeObserver(observer);
    }
}
