package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.jvm.functions.Function1;

/**
 * State of one editable text field as its semantics and click actions read it: focus, the software
 * keyboard, the input session, the edit buffer and the value-change callback.
 */
public final class EditorSession {
    public SoftwareKeyboardController keyboardController;
    public TextInputSession inputSession;
    public final EditProcessor editProcessor = new EditProcessor();
    public Function1 onValueChange;
    private final MutableState focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public EditorSession(SoftwareKeyboardController keyboardController, Function1 onValueChange) {
        this.keyboardController = keyboardController;
        this.onValueChange = onValueChange;
    }

    public boolean hasFocus() {
        return ((Boolean) focused.getValue()).booleanValue();
    }

    public void setHasFocus(boolean hasFocus) {
        focused.setValue(Boolean.valueOf(hasFocus));
    }
}
