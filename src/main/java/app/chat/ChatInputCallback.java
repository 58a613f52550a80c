/*
 * Adapts a ConsultationViewModel to single-argument Kotlin callbacks. The classId fixed at
 * construction selects which view-model operation an invoke call forwards its argument to, and
 * branches 0 to 6 first check that argument for null. Seven of the eight branches return Unit, but
 * branch 5 returns a rebuilt ChatUiState, so a caller must expect either a Unit or a state
 * depending on the id.
 */
package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.EmptyList;

/**
 * classId picks one of eight behaviours. The argument type depends on it: String, List,
 * ChatUiState or Boolean.
 */
public final class ChatInputCallback extends Lambda implements Function1 {
    public final int classId;
    public final ConsultationViewModel this$0;

    /**
     * The id is not range-checked: any value other than 0 to 6 falls into the Boolean branch.
     */
    public ChatInputCallback(ConsultationViewModel consultationViewModel, int i) {
        super(1);
        this.classId = i;
        this.this$0 = consultationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                String draft = (String) obj;
                Intrinsics.checkNotNullParameter(draft, "it");
                this.this$0.sendTextInput(draft, false);
                return unit;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "text");
                this.this$0.sendTextInput(it, true);
                return unit;
            case 2:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.this$0.retranscribe(it2, false);
                return unit;
            case 3:
                List uris = (List) obj;
                Intrinsics.checkNotNullParameter(uris, "uris");
                this.this$0.addPickedAttachments(uris);
                return unit;
            case 4:
                List uris2 = (List) obj;
                Intrinsics.checkNotNullParameter(uris2, "uris");
                this.this$0.addPickedAttachments(uris2);
                return unit;
            case 5:
                ChatUiState it3 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Reads voice_pending_korean from prefs, defaulting to false, on every call.
                // Passes ChatUiState.copy the given state and a fresh VoiceReview with empty text,
                // an empty list and a fixed Korean notice.
                return ChatUiState.copy(it3, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, new VoiceReview("", EmptyList.INSTANCE, "이전 녹음이 남아 있습니다. 다시 인식하거나 버릴 수 있습니다.", this.this$0.prefs.getBoolean("voice_pending_korean", false)), false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -134217729, 32767);
            case 6:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                // The state is read before applyChange, so the recording and transcribing flags
                // tested below are the values from before the text update. Text that arrives while
                // neither flag is set is dropped.
                ChatUiState state = this.this$0.conversationStore.getState();
                boolean z = state.isVoiceRecording;
                boolean z2 = state.isVoiceTranscribing;
                if (z || z2) {
                    this.this$0.conversationStore.applyChange(new TextUpdate(text, 12));
                    // Refreshes voice state only while transcription is running and no send is
                    // queued for when it ends.
                    if (z2 && !state.voiceWillSendAfterTranscription) {
                        this.this$0.refreshVoiceState(false);
                    }
                }
                return unit;
            default:
                // Unboxing means a null argument throws NullPointerException here.
                boolean booleanValue = (Boolean) obj;
                this.this$0.conversationStore.applyChange(new VoiceFlagUpdate(1, booleanValue));
                return unit;
        }
    }
}
