package app.chat;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;


/**
 * One Function1 class covers three separate updates, chosen by kind. The type of target depends on
 * kind: String for 0, ConsultationViewModel for 1, ListSection otherwise. A mismatched pair fails
 * with ClassCastException.
 */
public final class SemanticsUpdater extends Lambda implements Function1 {
    // 0: apply text to state, 1: apply missing-speech result, otherwise: semantics description
    public final int kind;
    public final Object target;
    public final boolean value;

    public SemanticsUpdater(int kind, Object target, boolean value) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Shortcut for kind 0, where target is the text to apply.
     */
    public SemanticsUpdater(String text, boolean value) {
        super(1);
        this.kind = 0;
        this.value = value;
        this.target = text;
    }

    @Override
    public final Object invoke(Object argument) {
        boolean flag = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ChatUiState state = (ChatUiState) argument;
                Intrinsics.checkNotNullParameter(state, "it");
                // Returns a copy that sets the flag, the text, an empty string and EmptyList.INSTANCE. The
                // two trailing ints are copy masks that choose which fields keep their
                // current values.
                return ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false, false, EmptyList.INSTANCE, false, null, false, this.value, "", null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, (String) target, null, -372518913, 24575);
            }
            case 1: {
                ChatUiState state = (ChatUiState) argument;
                Intrinsics.checkNotNullParameter(state, "it");
                VoiceReview pendingVoice = ((ConsultationViewModel) target).pendingVoice;
                if (pendingVoice == null) {
                    pendingVoice = new VoiceReview("", EmptyList.INSTANCE, "인식한 말이 없습니다.", Boolean.valueOf(flag));
                }
                return ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, pendingVoice, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, "인식한 말이 없습니다. 같은 녹음으로 다시 시도할 수 있습니다.", -402661377, 16383);
            }
            default: {
                SemanticsConfiguration receiver = (SemanticsConfiguration) argument;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Only the "recent" section gets a description: flag true gives "unread", false
                // gives "read". Other sections are returned with no semantics change.
                if (Intrinsics.areEqual(((ListSection) target).id, "recent")) {
                    String description = flag ? "읽지 않음" : "읽음";
                    SemanticsPropertiesKt.setStateDescription(receiver, description);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
