/*
 * Runs a ready or error callback for a file only while that file is still the slot's pending file,
 * so a callback for a superseded file is dropped. kind 0 takes the ready path. Any other value
 * takes the error path, which also clears the pending file before calling back.
 */
package app.chat;

import app.core.VoiceFileSlot;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FileCallbackTask implements Runnable {
    // 0: ready callback, otherwise error callback
    public final int kind;
    public final VoiceFileSlot owner;
    public final File file;
    public final Function0 callback;

    public FileCallbackTask(VoiceFileSlot downloadState, File file, Object callback, int kind) {
        this.kind = kind;
        this.owner = downloadState;
        this.file = file;
        // The callback arrives as Object and is cast here, so anything that is not a Function0
        // fails at construction with ClassCastException.
        this.callback = (Function0)callback;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                VoiceFileSlot downloadState = this.owner;
                Intrinsics.checkNotNullParameter(downloadState, "this$0");
                File file = this.file;
                Intrinsics.checkNotNullParameter(file, "$file");
                Function0 onReady = this.callback;
                Intrinsics.checkNotNullParameter(onReady, "$onReady");
                // This is a reference comparison, not equals, so a different File object for the
                // same path counts as stale and is ignored.
                if((File)downloadState.pendingFile == file) {
                    onReady.invoke();
                }
                return;
            }
            default: {
                VoiceFileSlot downloadState = this.owner;
                Intrinsics.checkNotNullParameter(downloadState, "this$0");
                File file = this.file;
                Intrinsics.checkNotNullParameter(file, "$file");
                Function0 onError = this.callback;
                Intrinsics.checkNotNullParameter(onError, "$onError");
                if((File)downloadState.pendingFile == file) {
                    // Clearing before invoking means a later task for this same file finds it no
                    // longer pending and does nothing.
                    downloadState.pendingFile = null;
                    onError.invoke();
                }
                return;
            }
        }
    }
}
