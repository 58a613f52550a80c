/*
 * Reset callbacks that update two snapshot states together, with classId choosing the pair of
 * writes. Cases 0 and 1 clear the visible flag through setFlag, then set state to ThreadType.MODEL
 * or to true. Cases 2 and 3 flip visible and empty state, and any other id sets visible to null
 * and empties state.
 */
package app.chat;

import app.shared.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

public final class ResetActions extends Lambda implements Function0 {
    public final int classId;
    public final MutableState visible;
    public final MutableState state;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        MutableState mutableState2 = this.visible;
        switch (this.classId) {
            case 0:
                AppHelpersKt.setFlag(mutableState2, false);
                mutableState.setValue(ThreadType.MODEL);
                return unit;
            case 1:
                AppHelpersKt.setFlag(mutableState2, false);
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                // visible must hold a Boolean here; the cast fails on any other value, including
                // null.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                mutableState.setValue("");
                return unit;
            case 3:
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                mutableState.setValue("");
                return unit;
            default:
                mutableState2.setValue(null);
                mutableState.setValue("");
                return unit;
        }
    }

    /**
     * The first state argument becomes visible and the second becomes state.
     */
    public ResetActions(MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.classId = i;
        this.visible = mutableState;
        this.state = mutableState2;
    }
}
