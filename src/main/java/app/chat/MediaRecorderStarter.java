/*
 * Starts audio recording into a file for a VoiceFileSlot on whatever thread runs it. The new
 * MediaRecorder and its AmplitudeSampler are stored on the slot, so other code can reach them.
 * Every callback goes through the slot's main handler. onReady is posted before sampling begins,
 * and the sampler then runs inline on this same thread. Any failure deletes the file and posts
 * onError instead.
 */
package app.chat;

import android.media.MediaRecorder;
import android.os.Handler;
import app.core.VoiceFileSlot;
import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Prepares the output file and starts recording, reporting readiness or failure through the
 * holder's handler.
 */
public final class MediaRecorderStarter implements Runnable {
    public final File $file;

    public final VoiceFileSlot this$0;

    public final Function0 $onReady;

    public final Function2 $onSample;

    public final Function0 $onError;

    public MediaRecorderStarter(File $file, VoiceFileSlot recorder, Function0 onReady, Function2 onSample, Function0 onError) {
        this.$file = $file;
        this.this$0 = recorder;
        this.$onReady = onReady;
        this.$onSample = onSample;
        this.$onError = onError;
    }

    @Override
    public final void run() {
        final File file = this.$file;
        final VoiceFileSlot holder = this.this$0;
        // Callbacks are posted through this handler rather than called directly, so onReady and
        // onError run on the handler's thread and not on the thread running this task.
        final Handler handler = (Handler) holder.mainHandler;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // The result of mkdirs is not checked; if the directory cannot be created, the
                // recorder setup below fails and the outer catch handles it.
                parentFile.mkdirs();
            }
            MediaRecorder recorder;
            // Fall back to the second recorder configuration if the preferred one fails.
            try {
                recorder = holder.createRecorder(file, 6);
            } catch (Exception e) {
                // If this second attempt also throws, the exception reaches the outer catch, so
                // the file is deleted and onError is posted.
                recorder = holder.createRecorder(file, 1);
            }
            holder.recorder = recorder;
            handler.post(new FileCallbackTask(holder, file, this.$onReady, 0));
            AmplitudeSampler amplitudeSampler = new AmplitudeSampler(holder, recorder, file, (Function2) this.$onSample);
            holder.amplitudeSampler = amplitudeSampler;
            // The sampler runs directly here, after the ready callback has been posted, so any
            // later sampling work stays on this thread.
            amplitudeSampler.run();
        } catch (Exception e2) {
            // Removes any partial output before failure is reported.
            file.delete();
            handler.post(new FileCallbackTask(holder, file, this.$onError, 1));
        }
    }
}
