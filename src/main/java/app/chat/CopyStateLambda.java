/*
 * Builds a one-argument function that takes a ChatUiState and returns a copy with the stored
 * TextFieldValue placed into it. The variant fixed at construction picks one of two copy calls.
 * They differ in the extra arguments passed and in the mask argument, which decides which old
 * fields are kept.
 */
package app.chat;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyStateLambda extends Lambda implements Function1 {
    public final int variant;
    public final TextFieldValue state;

    /**
     * The constructor takes the field first and the variant second, the reverse of the field
     * order. 0 selects the first copy call and any other value the second.
     */
    public CopyStateLambda(TextFieldValue field, int i) {
        super(1);
        this.variant = i;
        this.state = field;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ChatUiState chatUiState = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(chatUiState, "it");
                // The trailing int masks choose which arguments copy keeps from the old
                // state. A new argument takes effect only if its mask bit is cleared.
                return ChatUiState.copy(chatUiState, null, null, null, null, null, null, null, null, null, this.state, null, null, false, false, null, false, false, false, false, null, false, null, false, false, "", null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -335557121, 32767);
            default:
                ChatUiState chatUiState2 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(chatUiState2, "it");
                // The second call passes the shared empty list instance, so no new list is
                // allocated on each call.
                EmptyList emptyList = EmptyList.INSTANCE;
                return ChatUiState.copy(chatUiState2, null, null, null, null, null, null, null, null, null, this.state, null, null, false, false, null, false, false, false, false, emptyList, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2097665, 32767);
        }
    }
}
