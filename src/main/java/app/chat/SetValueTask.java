/*
 * A no-argument task that stores a string into one of two states and clears the other through
 * VoiceScreens.setFlag. Mode 0 targets the second state with the string and the first with the
 * flag; any other mode swaps the roles.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetValueTask extends Lambda implements Function0 {
    public final int mode;
    public final String value;
    public final MutableState first;
    public final MutableState second;

    public SetValueTask(String value, MutableState first, MutableState second, int mode) {
        super(0);
        this.mode = mode;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState second = this.second;
        String next = this.value;
        MutableState first = this.first;
        // Order differs by mode: mode 0 clears the flag before storing the value, while other
        // modes store first and clear second.
        switch (this.mode) {
            case 0:
                VoiceScreens.setFlag(first, false);
                second.setValue(next);
                return unit;
            default:
                first.setValue(next);
                VoiceScreens.setFlag(second, false);
                return unit;
        }
    }
}
