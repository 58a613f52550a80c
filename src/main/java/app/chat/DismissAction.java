/*
 * A no-argument callback whose behaviour is chosen by mode. Most modes switch the shared Boolean
 * state off and then run onDone, so onDone runs with the flag already false. Modes 0, 1 and 11
 * write Boolean.FALSE through setValue, while the other clearing modes go through
 * AppHelpersKt.setFlag. Modes 4 and 12 read the current value first and branch on it.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.shared.AppHelpersKt;

public final class DismissAction extends Lambda implements Function0 {
    public final int mode;
    public final Function0 onDone;
    /**
     * Read and cast to Boolean in modes 4 and 12, so there it must hold a non-null Boolean.
     */
    public final MutableState state;

    public DismissAction(Function0 onDone, MutableState state, int mode) {
        super(0);
        this.mode = mode;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 3:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 4:
                // When state.getValue() is true, only the flag is cleared. onDone runs only
                // otherwise, so one call does one or the other, never both.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.FALSE);
                } else {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 6:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 7:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 8:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 9:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 10:
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 12:
                // Mode 12 never changes the state: onDone runs only while the value is false, and
                // a true value makes the call do nothing.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Any mode not listed, such as 13 or a negative number, behaves like modes 2, 3
                // and 5 to 10.
                AppHelpersKt.setFlag(this.state, false);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
