/*
 * Task run later on a terminal view to paste clipboard text. It acts only if the captured epoch
 * still equals the view's connectionGeneration and the page is open, then reads the first item of
 * the primary clip. Missing or empty text, and text over 200,000 characters, each produce a notice
 * event in Korean. Otherwise a JSON payload with the text, id, epoch and generation is sent as a
 * paste event.
 */
package app.chat;

import android.content.ClipData;
import android.content.ClipboardManager;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PasteRunnable implements Runnable {

    /**
     * A mismatch with connectionGeneration at run time, e.g. 3 captured and 4 current, drops the
     * paste without any notice.
     */
    public final int epoch;
    public final TerminalWebView view;
    public final String id;
    public final int generation;

    public PasteRunnable(int epoch, int generation, TerminalWebView view, String id) {
        this.epoch = epoch;
        this.view = view;
        this.id = id;
        this.generation = generation;
    }

    @Override
    public final void run() {
        try {
            TerminalWebView this$0 = this.view;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            String id = this.id;
            Intrinsics.checkNotNullParameter(id, "$id");
            if (this.epoch == this$0.connectionGeneration && this$0.pageOpen) {
                ClipData primaryClip = this$0.getContext().getSystemService(ClipboardManager.class).getPrimaryClip();
                CharSequence text = null;
                if (primaryClip != null) {
                    // A clip with no items is treated as no clip.
                    if (!(primaryClip.getItemCount() > 0)) {
                        primaryClip = null;
                    }
                    if (primaryClip != null) {
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        if (itemAt != null) {
                            text = itemAt.getText();
                        }
                    }
                }
                if (text == null || text.length() == 0) {
                    this$0.sendTerminalEvent("notice", "클립보드에 붙여넣을 텍스트가 없습니다.");
                } else if (text.length() > 200000) {
                    this$0.sendTerminalEvent("notice", "한 번에 20만 자까지 붙여넣을 수 있습니다.");
                } else {
                    // id, epoch and generation are echoed back alongside the text.
                    String string = new JSONObject().put("text", text.toString()).put("id", id).put("epoch", this.epoch).put("generation", this.generation).toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    this$0.sendTerminalEvent("paste", string);
                }
            }
        } catch (Throwable th) {
            // Failures, such as an exception from the clipboard service, reach whoever runs this
            // Runnable unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
