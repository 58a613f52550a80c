/*
 * Runs Android speech recognition as a series of sessions driven from the main thread.
 * startRecognition creates a recognizer, attaches a SpeechRecognitionListener, arms a timeout and
 * starts listening. finishSession tears the recognizer down and stores results in the shared
 * SpeechTranscript. It then either reports the results or posts a follow-up run unless paused.
 * reportError ends input with a message. The host's recognizer field must point at this
 * controller, or startRecognition does nothing.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SpeechRecognitionController {
    public final SpeechInput host;
    public final boolean onDevice;
    public final Intent recognizerIntent;
    public final Function0 onStart;
    public final Function1 onTranscript;
    public final Function0 onFinal;
    public final Function1 onStateChanged;
    public final Function2 onResults;
    public final Function2 onErrorMessage;
    public final Function1 onSoundLevel;
    /**
     * Bound to the main looper, so every posted timeout and follow-up run executes on the UI
     * thread.
     */
    public final Handler handler;
    /**
     * Non-null only while a session is live. finishSession clears it before destroying the old
     * instance.
     */
    public SpeechRecognizer recognizer;
    public final SpeechTranscript state;
    public boolean paused;
    public boolean stopRequested;
    public long retryDelayMillis;
    /**
     * Variant 0 of DeferredRunnable, posted by scheduleTimeout.
     */
    public final DeferredRunnable restartRunnable;

    public SpeechRecognitionController(SpeechInput host, boolean onDevice, Intent recognizerIntent,
            Function0 onStart, Function1 onTranscript,
            Function0 onFinal, Function1 onStateChanged,
            Function2 onResults, Function2 onErrorMessage, Function1 onSoundLevel) {
        this.host = host;
        this.onDevice = onDevice;
        this.recognizerIntent = recognizerIntent;
        this.onStart = onStart;
        this.onTranscript = onTranscript;
        this.onFinal = onFinal;
        this.onStateChanged = onStateChanged;
        this.onResults = onResults;
        this.onErrorMessage = onErrorMessage;
        this.onSoundLevel = onSoundLevel;
        this.handler = new Handler(Looper.getMainLooper());
        this.state = new SpeechTranscript();
        this.retryDelayMillis = 500L;
        this.restartRunnable = new DeferredRunnable(this, 0);
    }

    // 인식기를 정리하고, 중지 요청이면 결과를 전달하고 아니면 받아쓴 글을 넘긴 뒤 재시작을 예약한다
    public static void finishSession(SpeechRecognitionController controller, List results, long delayMillis, int mask) {
        // Bit 1 of mask means use an empty results list, and bit 2 means use a 100 ms delay; mask
        // 3 applies both.
        if ((mask & 1) != 0) {
            results = EmptyList.INSTANCE;
        }
        if ((mask & 2) != 0) {
            delayMillis = 100L;
        }
        // Clears every pending callback, the timeout included, so an old timer cannot fire into
        // the next session.
        controller.handler.removeCallbacksAndMessages(null);
        SpeechRecognizer oldRecognizer = controller.recognizer;
        controller.recognizer = null;
        if (oldRecognizer != null) {
            oldRecognizer.destroy();
        }

        SpeechTranscript state = controller.state;
        state.setResults(results);
        // After a stop request the results go to onResults and nothing further is posted.
        if (controller.stopRequested) {
            controller.deliverResults();
        } else {
            // The transcript text is sent only when it is non-empty.
            if (state.withCommitted((String) state.partial).length() > 0) {
                String text = state.withCommitted((String) state.partial);
                controller.onTranscript.invoke(text);
            }

            // While paused nothing is posted. Otherwise a new DeferredRunnable of variant 1 runs
            // after delayMillis.
            if (!controller.paused) {
                controller.handler.postDelayed(new DeferredRunnable(controller, 1), delayMillis);
            }
        }
    }

    public final void deliverResults() {
        SpeechInput host = this.host;
        host.release();
        SpeechTranscript state = this.state;
        List results = (List) state.results;
        // isFinal is false only when the committed text is non-blank, the partial text is blank
        // and finalResult is false. Every other combination reports true.
        Boolean isFinal = !(!StringsKt.isBlank((String) state.committed) && StringsKt.isBlank((String) state.partial) && !state.finalResult);
        this.onResults.invoke(results, isFinal);
    }

    public final void reportError(String message, boolean fatal) {
        EmptyList emptyList = EmptyList.INSTANCE;
        SpeechTranscript state = this.state;
        state.setResults(emptyList);
        this.host.release();
        if (!((List) state.results).isEmpty()) {
            List results = (List) state.results;
            Boolean done = Boolean.TRUE;
            this.onResults.invoke(results, done);
        }

        // fatal is passed on unchanged as the second callback argument.
        Boolean flag = fatal;
        this.onErrorMessage.invoke(message, flag);
    }

    public final void startRecognition() {
        SpeechInput host = this.host;
        SpeechRecognitionController controller = (SpeechRecognitionController) host.recognizer;
        // Each guard returns silently. A controller the host has replaced, one that is paused or
        // stopping, or one whose session is still running never creates a second recognizer.
        if (controller != this) return;
        if (this.paused) return;
        if (this.stopRequested) return;
        if (this.recognizer != null) return;

        Context context = (Context) host.context;
        boolean onDevice = this.onDevice;
        try {
            int sdkInt;
            SpeechRecognizer created;
            // On-device recognition requires API 31 and must report itself available.
            if (onDevice && (sdkInt = Build.VERSION.SDK_INT) >= 31
                    && sdkInt >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) {
                created = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
            } else {
                // A request for on-device recognition that cannot be met is a fatal error, with no
                // fallback to the default service. The default service is used only when onDevice
                // is false and it reports itself available.
                if (onDevice || !SpeechRecognizer.isRecognitionAvailable(context)) {
                    reportError("선택한 음성 서비스를 사용할 수 없습니다. 받아쓰기 설정을 확인해 주세요.", true);
                    return;
                }
                created = SpeechRecognizer.createSpeechRecognizer(context);
            }
            this.recognizer = created;
            // The listener is attached before startListening is called, and the 15 s timeout is
            // armed before listening begins.
            created.setRecognitionListener(new SpeechRecognitionListener(this, created, host));
            this.scheduleTimeout(15000L);
            created.startListening(this.recognizerIntent);
        } catch (RuntimeException e) {
            reportError("휴대폰 음성 인식을 시작할 수 없습니다. 받아쓰기 설정을 확인해 주세요.", true);
        }
    }

    public final void scheduleTimeout(long delayMs) {
        Handler handler = this.handler;
        DeferredRunnable runnable = this.restartRunnable;
        // Removing the old post first keeps at most one pending timeout. Calling with 15000 at t =
        // 0 and again at t = 5000 makes it fire at t = 20000.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delayMs);
    }
}
