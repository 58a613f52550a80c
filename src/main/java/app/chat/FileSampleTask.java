/*
 * Delivers one time and value sample to a callback, but only while the owner's pending file is
 * still the same File object the task was created with. Samples queued for an earlier file are
 * dropped after the owner moves on. The comparison is by reference, not by path.
 */
package app.chat;

import app.core.VoiceFileSlot;
import java.io.File;
import kotlin.jvm.functions.Function2;

public final class FileSampleTask implements Runnable {
    public final VoiceFileSlot owner;
    public final File file;
    public final Function2 onSample;
    public final long sampleTime;
    public final float sampleValue;

    public FileSampleTask(VoiceFileSlot owner, File file, Function2 onSample, long sampleTime, float sampleValue) {
        this.owner = owner;
        this.file = file;
        this.onSample = onSample;
        this.sampleTime = sampleTime;
        this.sampleValue = sampleValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // only report samples for the file the owner is still working on
        if ((File) this.owner.pendingFile == this.file) {
            // The primitives are boxed because Function2 takes objects. The callback receives the
            // time first, then the value.
            this.onSample.invoke(Long.valueOf(this.sampleTime), Float.valueOf(this.sampleValue));
        }
    }
}
