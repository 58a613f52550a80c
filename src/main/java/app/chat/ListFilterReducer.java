/*
 * Reducers that take a ChatUiState and return a copy with one change tied to a saved submission.
 * Variant 0 removes the submission. Variant 1 loads it back into the input field. Any other
 * variant replaces it by moving the given item to the end of the list.
 */
package app.chat;

import androidx.compose.ui.text.TextRangeKt;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.hub.compose.Bridges;

// ChatUiState 갱신 람다 (variant로 동작 선택)
public final class ListFilterReducer extends Lambda implements Function1 {
    public final int variant;
    public final SavedSubmission item;

    public ListFilterReducer(SavedSubmission item, int variant) {
        super(1);
        this.variant = variant;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object) {
        switch (variant) {
            case 0: {
                ChatUiState state = (ChatUiState) object;
                Intrinsics.checkNotNullParameter(state, "state");
                // Keeps every submission whose id differs from item.id, so all entries with that
                // id are dropped. An empty list stays empty.
                ArrayList filtered = new ArrayList<>();
                for (Object submission : state.submissions) {
                    if (!Intrinsics.areEqual(((SavedSubmission) submission).id, item.id)) {
                        filtered.add(submission);
                    }
                }
                return ChatUiState.copy(state, null, null, null, null, null, filtered, null, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -33, 32767);
            }
            case 1: {
                ChatUiState state = (ChatUiState) object;
                Intrinsics.checkNotNullParameter(state, "it");
                // Loads the submission's text and attachments back into the composer input.
                SavedSubmission submission = this.item;
                String text = submission.text;
                // Places the cursor after the last character: for the text "hello" the range is
                // (5, 5).
                int length = text.length();
                return ChatUiState.copy(state, null, null, null, null, null, null, null, null, null, Bridges.TextFieldValueDefault(text, TextRangeKt.TextRange(length, length), null, 4), submission.attachments, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -1537, 32767);
            }
            default: {
                ChatUiState state = (ChatUiState) object;
                Intrinsics.checkNotNullParameter(state, "state");
                // Removing by id first leaves a single entry for that id. For [a, b, c] and an
                // item b2 that shares b's id, the result is [a, c, b2].
                ArrayList old = new ArrayList<>();
                for (Object submission : state.submissions) {
                    if (!Intrinsics.areEqual(((SavedSubmission) submission).id, item.id)) {
                        old.add(submission);
                    }
                }
                return ChatUiState.copy(state, null, null, null, null, null, CollectionsKt.plus(old, item), null, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -33, 32767);
            }
        }
    }
}
