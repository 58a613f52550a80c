package app.chat;

import androidx.compose.runtime.MutableState;

/** Reads of the screens' remembered states. */
public final class StateReaders {
    private StateReaders() {
    }

    /** A Boolean state's value (a busy or checked flag); the state must hold a non-null Boolean. */
    public static boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }
}
