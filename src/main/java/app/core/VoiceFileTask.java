package app.core;

import java.io.File;

/**
 * Work for the voice recorder's thread, selected by kind. Kind 7 (the only one used) discards a
 * recording: the sampler and recorder stop and the file is deleted.
 */
public final class VoiceFileTask implements Runnable {
    public final VoiceFileSlot slot;
    public final int kind;
    public final File file;

    public VoiceFileTask(VoiceFileSlot slot, int kind, File file) {
        this.slot = slot;
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                this.slot.release();
                this.file.delete();
            }
        }
    }
}
