package app.chat;

import android.speech.SpeechRecognizer;
import androidx.compose.runtime.MutableState;
import app.ui.ActionContinuation;

/**
 * Follows the on-device Korean model download that the voice settings start (ActionContinuation
 * label 23): progress and scheduling go to the status, and when the download ends either way the
 * recognizer is released with the final status, but only while it is still the current one.
 */
public final class ModelDownloadListener implements android.speech.ModelDownloadListener {
    public final SpeechRecognizer recognizer;
    public final MutableState recognizerState;
    public final MutableState statusState;

    public ModelDownloadListener(SpeechRecognizer recognizer, MutableState recognizerState, MutableState statusState) {
        this.recognizer = recognizer;
        this.recognizerState = recognizerState;
        this.statusState = statusState;
    }

    @Override
    public void onProgress(int completedPercent) {
        // A late report from a replaced recognizer leaves the current status alone.
        if (this.recognizerState.getValue() == this.recognizer) {
            this.statusState.setValue("한국어 음성 팩 받는 중… " + completedPercent + "%");
        }
    }

    @Override
    public void onSuccess() {
        ActionContinuation.releaseRecognizer(this.recognizer, this.recognizerState, this.statusState, "한국어 음성 팩이 준비되었습니다.");
    }

    @Override
    public void onScheduled() {
        ActionContinuation.releaseRecognizer(this.recognizer, this.recognizerState, this.statusState, "한국어 음성 팩 다운로드가 예약되었습니다.");
    }

    @Override
    public void onError(int error) {
        ActionContinuation.releaseRecognizer(this.recognizer, this.recognizerState, this.statusState, "휴대폰의 음성 서비스 설정에서 한국어 음성 팩을 확인해 주세요.");
    }
}
