/*
 * Finishes with a file held in a voice file slot. If the file is still pending, the task clears
 * the slot, then either deletes the file and reports null or hands the file itself to onFinished.
 * A file that is no longer pending is left untouched, and no callback runs.
 */
package app.chat;

import app.actions.ResultHandler;
import app.core.VoiceFileSlot;
import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileCleanupTask implements Runnable {
    public final VoiceFileSlot owner;
    public final File file;
    public final boolean deleteFile;
    public final Function1 onFinished;

    public FileCleanupTask(VoiceFileSlot downloadState, File file, boolean deleteFile, ResultHandler resultHandler) {
        this.owner = downloadState;
        this.file = file;
        this.deleteFile = deleteFile;
        this.onFinished = resultHandler;
    }

    @Override
    public final void run() {
        VoiceFileSlot downloadState = this.owner;
        Intrinsics.checkNotNullParameter(downloadState, "this$0");
        File file = this.file;
        Intrinsics.checkNotNullParameter(file, "$file");
        Function1 callback = this.onFinished;
        Intrinsics.checkNotNullParameter(callback, "$onFinished");
        // Only act while this file is still the owner's current one
        if ((File) downloadState.pendingFile == file) {
            downloadState.pendingFile = null;
            File result = null;
            // With deleteFile false, the file is removed from disk and the callback gets null.
            // With true, the file is kept and passed on. The boolean from delete() is not checked.
            if (!this.deleteFile) {
                file.delete();
            } else {
                result = file;
            }
            callback.invoke(result);
        }
    }
}
