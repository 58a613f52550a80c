/*
 * Clipboard listener that, on each change of the primary clip, reads an image through
 * AppUtils.readClipboardImage and stores the result in the captured Compose state, so composables
 * reading that state see the new value.
 */
package app.chat;

import android.content.ClipboardManager;
import android.content.Context;

import app.codex.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ClipboardImageListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final Context context;
    public final MutableState clipboardImage;

    public ClipboardImageListener(Context context, MutableState clipboardImage) {
        this.context = context;
        this.clipboardImage = clipboardImage;
    }

    /**
     * Whatever readClipboardImage returns replaces the previous value, with no comparison first.
     */
    @Override
    public final void onPrimaryClipChanged() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        MutableState clipboardImage$delegate = this.clipboardImage;
        Intrinsics.checkNotNullParameter(clipboardImage$delegate, "$clipboardImage$delegate");
        clipboardImage$delegate.setValue(AppUtils.readClipboardImage(context));
    }
}
