package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

/**
 * Posted to a view to put text on the clipboard from the view's thread. kind is the id the caller
 * gives (the terminal's copy passes 8); every kind copies.
 */
public final class CopyRunnable implements Runnable {
    public final String text;
    public final int kind;
    public final View view;

    public CopyRunnable(String text, int kind, View view) {
        this.text = text;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        ClipboardManager clipboard = view.getContext().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("terminal", text));
    }
}
