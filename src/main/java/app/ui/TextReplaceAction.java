/*
 * Kind 0 inserts text at the cursor of an editable field and reports whether it did; kind 1 turns
 * a chat UI state into a copy carrying new input text and recording settings. The constructor used
 * fixes the kind, and each kind gives input and state its own meaning: the editor session and
 * current field value for kind 0, the input text and recording target for kind 1.
 */
package app.ui;

import app.chat.ChatUiState;
import app.chat.RecordingTarget;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;

/**
 * Kind 0 inserts text at the cursor of an editor; kind 1 copies the chat UI state with new input text.
 */
public final class TextReplaceAction extends Lambda implements Function1 {
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final Object input;
    public final Object state;

    /**
     * Kind 1: text becomes the new input, target the recording target, and both flags are written
     * into the copied state.
     */
    public TextReplaceAction(String text, RecordingTarget target, boolean flagA, boolean flagB) {
        super(1);
        this.kind = 1;
        this.input = text;
        this.state = target;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Kind 0: as ComposeRenderAction builds it, flagA is read-only and flagB is enabled; the
     * semantics receiver is accepted but not stored.
     */
    public TextReplaceAction(boolean flagA, boolean flagB, EditorSession session, SemanticsPropertyReceiver semantics, TextFieldValue value) {
        super(1);
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.input = session;
        this.state = value;
    }

    @Override
    public final Object invoke(Object arg) {
        Object state = this.state;
        Object input = this.input;
        switch (kind) {
            case 0: {
                AnnotatedString replacement = (AnnotatedString) arg;
                Boolean result;
                // Insertion runs only for a writable, enabled field; otherwise the result is false
                // and the value is left alone.
                if (!flagA && flagB) {
                    EditorSession session = (EditorSession) input;
                    TextInputSession view = session.inputSession;
                    Function1 onValueChange = session.onValueChange;
                    Unit applied = null;
                    if (view != null) {
                        // With an input session, the text is committed as an edit command with new
                        // cursor position 1, which places the cursor just after the inserted text.
                        // The edit processor produces the new value, which is pushed to the input
                        // session before the value-change callback.
                        List list = CollectionsKt.listOf(new EditCommand[]{new CommitTextCommand(replacement, 1)});
                        TextFieldValue newValue = session.editProcessor.apply(list);
                        view.updateState(null, newValue);
                        onValueChange.invoke(newValue);
                        applied = Unit.INSTANCE;
                    }
                    // Without an active input session, splice the text into the current value directly.
                    if (applied == null) {
                        TextFieldValue current = (TextFieldValue) state;
                        String text = current.getText();
                        long selection = Bridges.getSelection(current);
                        int start = (int) (selection >> 32);
                        int end = (int) (selection & 4294967295L);
                        Intrinsics.checkNotNullParameter(text, "<this>");
                        Intrinsics.checkNotNullParameter(replacement, "replacement");
                        if (end < start) {
                            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                        }
                        // The selection is replaced by the text: for "hello" with selection 1..3
                        // and replacement "XY", the result is "hXYlo" and the collapsed cursor
                        // lands at 1 + 2 = 3.
                        String s = new StringBuilder().append(text, 0, start).append(replacement).append(text, end, text.length()).toString();
                        int cursor = replacement.getText().length() + start;
                        long range = TextRangeKt.TextRange(cursor, cursor);
                        onValueChange.invoke(Bridges.TextFieldValueDefault(s, range, null, 4));
                    }
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
            default: {
                ChatUiState current = (ChatUiState) arg;
                Intrinsics.checkNotNullParameter(current, "it");
                // Input text is cut to its first 1600 characters before being stored; shorter text
                // is kept whole.
                String s = StringsKt.take((String) input, 1600);
                // Only the recording target, both flags and the cut text are given new values
                // here; the two trailing bitmasks choose which of the other positional arguments
                // keep the current state's values.
                return ChatUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, false, false, (RecordingTarget) state, flagA, false, false, false, null, flagB, s, true, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -63062017, 32767);
            }
        }
    }
}
