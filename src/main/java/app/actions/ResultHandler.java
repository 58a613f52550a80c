/*
 * Handles a single result according to kind: 0 does nothing, 1 takes a recorded File for a
 * MainActivity target, and any other kind treats the argument as a ChatUiState and returns an
 * updated copy for a ConsultationViewModel target. atStart and forward are captured at
 * construction and fed into either the transcription call or the state copy.
 */
package app.actions;

import android.widget.Toast;

import com.autocontrol.mobile.MainActivity;


import app.chat.ChatUiState;
import app.chat.ConsultationViewModel;
import app.chat.RecordingTarget;
import app.chat.VoiceReview;

import java.io.File;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean atStart;
    public final boolean forward;

    /**
     * kind is not range-checked; values other than 0 and 1 take the default branch.
     */
    public ResultHandler(Object target, boolean atStart, boolean forward, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.atStart = atStart;
        this.forward = forward;
    }

    /**
     * Always builds kind 2, the ChatUiState branch.
     */
    public ResultHandler(boolean atStart, ConsultationViewModel target, boolean forward) {
        super(1);
        this.kind = 2;
        this.atStart = atStart;
        this.target = target;
        this.forward = forward;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean forward = this.forward;
        Object target = this.target;
        boolean atStart = this.atStart;
        switch (this.kind) {
            case 0: {
                // Foundation's selection-handle semantics (SelectionHandleInfoKey with
                // SelectionHandleInfo): internal to androidx.compose.foundation, with no public
                // API to set them from here, so this case does nothing.
                return unit;
            }
            case 1: {
                File file = (File) obj;
                MainActivity mainActivity = (MainActivity) target;
                // A null file is treated as a recording too short to use: the pending voice is
                // cancelled and a short toast asks the user to speak again.
                if (file == null) {
                    int stable = MainActivity.$stable;
                    mainActivity.getViewModel().cancelVoice();
                    Toast.makeText(mainActivity, "녹음이 너무 짧습니다. 다시 말해 주세요.", 0).show();
                } else {
                    int stable = MainActivity.$stable;
                    ConsultationViewModel conversationViewModel = mainActivity.getViewModel();
                    // The Korean-model choice is read from the store's current state at the moment
                    // of the call, not captured earlier.
                    conversationViewModel.transcribe(file, atStart,
                            conversationViewModel.conversationStore.getState().useKoreanModel, forward);
                }
                return unit;
            }
            default: {
                ChatUiState chatUiState = (ChatUiState) obj;
                // With atStart true, the target becomes PHONE whatever the state's default
                // recording target is.
                RecordingTarget recordingTarget = atStart ? RecordingTarget.PHONE : chatUiState.defaultRecordingTarget;
                ConsultationViewModel conversationViewModel2 = (ConsultationViewModel) target;
                // The info message changes only when atStart is true and a voice review is already
                // pending; otherwise the previous message is kept.
                String infoMessage = atStart && conversationViewModel2.pendingVoice != null
                        ? "Gemini 한도에 도달했습니다. 다음 녹음부터 휴대폰으로 받아씁니다."
                        : chatUiState.lastInfoMessage;
                VoiceReview pendingVoice = conversationViewModel2.pendingVoice;
                // An existing pending review is kept as is; when none exists, a new one is made
                // with empty text, an empty list, a message chosen by atStart, and forward boxed.
                // The two trailing ints are passed to copy as given.
                return ChatUiState.copy(chatUiState, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, false, recordingTarget, false, false, false, false, null, false, null, false,
                        false, null,
                        pendingVoice == null
                                ? new VoiceReview("", EmptyList.INSTANCE,
                                        atStart
                                                ? "Gemini 한도에 도달했습니다. 다음 녹음부터 휴대폰으로 받아씁니다. 이번 녹음은 ⋯에서 기본 Whisper로 다시 인식할 수 있습니다."
                                                : "인식 실패 · 같은 녹음으로 다시 시도할 수 있습니다.",
                                        Boolean.valueOf(forward))
                                : pendingVoice,
                        false, false, false, null, null, null, null, null, null, false, false, false, null, false, false,
                        false, false, null, infoMessage, -402677761, 16383);
            }
        }
    }
}
