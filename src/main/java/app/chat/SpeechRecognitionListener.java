/*
 * Receives Android speech recognizer callbacks for one recognizer and forwards them to its
 * SpeechRecognitionController. Each callback first compares the controller's current recognizer
 * with its own and does nothing on a mismatch, so events from a replaced recognizer are dropped;
 * several also stop once stopRequested is set. Partial and segment results update the controller's
 * shared SpeechTranscript and push the combined text to onTranscript. Errors and final results end
 * the session through finishSession, with a delay drawn from the controller's retryDelayMillis
 * backoff.
 */
package app.chat;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import app.codex.ui.CodexComposables;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final SpeechRecognitionController owner;
    public final SpeechRecognizer recognizer;
    public final SpeechInput resultParser;

    public SpeechRecognitionListener(SpeechRecognitionController speechRecognitionController, SpeechRecognizer speechRecognizer, SpeechInput voiceRecognizerHelper) {
        this.owner = speechRecognitionController;
        this.recognizer = speechRecognizer;
        this.resultParser = voiceRecognizerHelper;
    }

    /**
     * Signals onStateChanged(false) and then onFinal, but only while this recognizer is current
     * and no stop was requested. The ready, begin, partial and segment callbacks each call it when
     * input arrives.
     */
    public final void resetListening() {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer && !speechRecognitionController.stopRequested) {
            speechRecognitionController.onStateChanged.invoke(Boolean.FALSE);
            speechRecognitionController.onFinal.invoke();
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onBeginningOfSpeech() {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer && !speechRecognitionController.stopRequested) {
            resetListening();
            // Once speech has begun, the pending restartRunnable is taken off the handler so it
            // cannot run during the utterance.
            speechRecognitionController.handler.removeCallbacks(speechRecognitionController.restartRunnable);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSegmentedSession() {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer) {
            // A normal end resets the backoff to 500 ms before finishSession is called with no
            // results and no delay.
            speechRecognitionController.retryDelayMillis = 500L;
            SpeechRecognitionController.finishSession(speechRecognitionController, null, 0L, 3);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onEndOfSpeech() {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer && !speechRecognitionController.stopRequested) {
            // After speech ends, a 15 s timeout is scheduled. This is shorter than the 90 s
            // timeout set when the recognizer becomes ready.
            speechRecognitionController.scheduleTimeout(15000L);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onError(int i) {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer != this.recognizer) {
            return;
        }
        // Codes 6 and 7 are SpeechRecognizer.ERROR_SPEECH_TIMEOUT and ERROR_NO_MATCH. They skip to
        // the bottom, which resets the backoff to 500 ms and finishes the session after 220 ms.
        if (i != 6 && i != 7) {
            // Permission (9) and language (12, 13) errors report a message and return without
            // calling finishSession. The flag passed to reportError is false only for the
            // permission case.
            if (i == 9) {
                speechRecognitionController.reportError("휴대폰 설정에서 마이크 권한을 허용해 주세요.", false);
                return;
            }
            if (i == 12 || i == 13) {
                speechRecognitionController.reportError("휴대폰의 한국어 음성 팩과 받아쓰기 설정을 확인해 주세요.", true);
                return;
            }
            if (!speechRecognitionController.stopRequested) {
                speechRecognitionController.onStateChanged.invoke(Boolean.TRUE);
            }
            // Other errors use the current backoff as the delay and then double it, capped at 10
            // s, so repeated failures wait 500, 1000, 2000, 4000, 8000 and then 10000 ms. Code 10,
            // ERROR_TOO_MANY_REQUESTS, waits 30 s but still doubles the stored value.
            long j = i == 10 ? 30000L : speechRecognitionController.retryDelayMillis;
            speechRecognitionController.retryDelayMillis = Math.min(speechRecognitionController.retryDelayMillis * 2, 10000L);
            SpeechRecognitionController.finishSession(speechRecognitionController, null, j, 1);
            return;
        }
        speechRecognitionController.retryDelayMillis = 500L;
        SpeechRecognitionController.finishSession(speechRecognitionController, null, 220L, 1);
    }

    @Override // android.speech.RecognitionListener
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public final void onPartialResults(Bundle bundle) {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer != this.recognizer) {
            return;
        }
        // Only the first candidate is used. An empty result list returns before any state changes.
        String str = (String) CollectionsKt.firstOrNull(SpeechInput.extractResults(this.resultParser, bundle));
        if (str == null) {
            return;
        }
        resetListening();
        SpeechTranscript t_2 = speechRecognitionController.state;
        // Only the in-progress text is replaced. Committed segments are kept.
        t_2.partial = StringsKt.trim(str).toString();
        speechRecognitionController.onTranscript.invoke(t_2.withCommitted((String) t_2.partial));
    }

    @Override // android.speech.RecognitionListener
    public final void onReadyForSpeech(Bundle bundle) {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer && !speechRecognitionController.stopRequested) {
            resetListening();
            speechRecognitionController.scheduleTimeout(90000L);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onResults(Bundle bundle) {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer) {
            speechRecognitionController.retryDelayMillis = 500L;
            SpeechRecognitionController.finishSession(speechRecognitionController, SpeechInput.extractResults(this.resultParser, bundle), 0L, 2);
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float f) {
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer == this.recognizer) {
            // Maps the level to 0..1 with (f + 2) / 12 and clamps it: -2 gives 0, 4 gives 0.5, and
            // 10 or more gives 1.
            speechRecognitionController.onSoundLevel.invoke(CodexComposables.coerceInFloat((f + 2.0f) / 12.0f, 0.0f, 1.0f));
        }
    }

    @Override // android.speech.RecognitionListener
    public final void onSegmentResults(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "segmentResults");
        SpeechRecognitionController speechRecognitionController = this.owner;
        if (speechRecognitionController.recognizer != this.recognizer) {
            return;
        }
        String str = (String) CollectionsKt.firstOrNull(SpeechInput.extractResults(this.resultParser, bundle));
        if (str == null) {
            return;
        }
        resetListening();
        SpeechTranscript t_2 = speechRecognitionController.state;
        // committed becomes withCommitted(str), and results becomes a one-element list holding
        // that same string. Clearing partial then makes the text sent to onTranscript
        // withCommitted of an empty string.
        t_2.results = CollectionsKt.listOf(t_2.committed = t_2.withCommitted(str));
        t_2.partial = "";
        String transcript = t_2.withCommitted((String) t_2.partial);
        speechRecognitionController.onTranscript.invoke(transcript);
    }
}
