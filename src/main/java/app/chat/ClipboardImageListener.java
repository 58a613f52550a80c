package app.chat;

import android.content.ClipboardManager;
import android.content.Context;

import app.codex.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps clipboardImage in step with the clipboard by storing a fresh read on every primary clip
 * change.
 */
public final class ClipboardImageListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final Context context;
    public final N.c0_2 clipboardImage;

    public ClipboardImageListener(Context context, N.c0_2 clipboardImage) {
        this.context = context;
        this.clipboardImage = clipboardImage;
    }

    @Override
    public final void onPrimaryClipChanged() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        N.c0_2 clipboardImage$delegate = this.clipboardImage;
        Intrinsics.checkNotNullParameter(clipboardImage$delegate, "$clipboardImage$delegate");
        // Overwrites the value on each change without comparing it to the previous one.
        clipboardImage$delegate.setValue(AppUtils.readClipboardImage(context));
    }
}
