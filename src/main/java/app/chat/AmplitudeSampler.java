/*
 * Samples the recorder's peak amplitude, turns it into a 0..1 level, and hands that level to the
 * main handler as a FileSampleTask along with the sample time, output file and callback. It then
 * re-posts itself on the other handler of the shared VoiceFileSlot every 32 ms.
 */
package app.chat;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import app.core.VoiceFileSlot;

import java.io.File;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class AmplitudeSampler implements Runnable {
    public final VoiceFileSlot handlers;
    public final MediaRecorder recorder;
    public final File outputFile;
    public final Function2 onAmplitude;

    public AmplitudeSampler(VoiceFileSlot handlers, MediaRecorder recorder, File outputFile, Function2 onAmplitude) {
        this.handlers = handlers;
        this.recorder = recorder;
        this.outputFile = outputFile;
        this.onAmplitude = onAmplitude;
    }

    @Override
    public final void run() {
        Object runCatching;
        // Read before the amplitude, so the time marks when this sample began.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MediaRecorder mediaRecorder = this.recorder;
        try {
            runCatching = Integer.valueOf(mediaRecorder.getMaxAmplitude());
        } catch (Throwable throwable) {
            runCatching = ResultKt.createFailure(throwable);
        }
        // Any exception from getMaxAmplitude becomes 0 instead of ending the sampling loop.
        if (runCatching instanceof Result.Failure) {
            runCatching = 0;
        }
        // Worked values: 32767 gives 1.0 and 328 gives about 0.33, while 1 to 32 fall below 0 and
        // are clamped to 0.
        int intValue = ((Number) runCatching).intValue();
        // Maps the amplitude to a 0..1 level over a 60 dB range
        float f = intValue <= 0 ? 0.0f : RangesKt.coerceIn(((((float) Math.log10(intValue / 32767.0f)) * 20.0f) + 60.0f) / 60.0f, 0.0f, 1.0f);
        // Nothing in run stops the cycle, so the runnable keeps re-posting itself every 32 ms
        // whenever it runs.
        VoiceFileSlot handlerPair = this.handlers;
        ((Handler) handlerPair.mainHandler).post(new FileSampleTask(handlerPair, this.outputFile, this.onAmplitude, elapsedRealtime, f));
        ((Handler) handlerPair.handler).postDelayed(this, 32L);
    }
}
