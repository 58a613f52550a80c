/*
 * Click callbacks that each write one MutableState, with variant choosing the write. A write may
 * flip a Boolean, set true or false, clear to null, pick a UsageDialogPage, or set a flag through
 * AppHelpersKt.setFlag. Several variant numbers share the same behaviour, so the number only
 * decides which of these writes happens.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import app.shared.AppHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// MutableState를 바꾸는 onClick 람다 (variant로 동작 선택)
public final class StateToggleAction extends Lambda implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateToggleAction(MutableState state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                // Toggling reads the current value as a Boolean, so the state must hold a non-null
                // Boolean. A false value becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            case 1:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            case 2:
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return result;
            case 3:
                // Variants 3 and 7 set false and variant 6 sets true, whatever the old value.
                state.setValue(false);
                return result;
            case 4:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            case 5:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            case 6:
                state.setValue(true);
                return result;
            case 7:
                state.setValue(false);
                return result;
            case 8:
                // Variants 8 and 10 to 15 clear the state to null, so the state must accept null.
                state.setValue(null);
                return result;
            case 9:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            case 10:
                state.setValue(null);
                return result;
            case 11:
                state.setValue(null);
                return result;
            case 12:
                state.setValue(null);
                return result;
            case 13:
                state.setValue(null);
                return result;
            case 14: {
                state.setValue(null);
                return result;
            }
            case 15: {
                state.setValue(null);
                return result;
            }
            case 16: {
                // Variants 16, 17 and 18 switch the usage dialog to the analysis, redeem and menu
                // pages.
                UsageDialogPage screen = UsageDialogPage.ANALYSIS;
                state.setValue(screen);
                return result;
            }
            case 17: {
                UsageDialogPage screen = UsageDialogPage.REDEEM;
                state.setValue(screen);
                return result;
            }
            case 18:
                state.setValue(UsageDialogPage.MENU);
                return result;
            case 19:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            case 20:
                // Variants 20 and 21 write true and false through setFlag instead of setValue.
                AppHelpersKt.setFlag(state, true);
                return result;
            case 21:
                AppHelpersKt.setFlag(state, false);
                return result;
            default: {
                // Any variant above 21 toggles, like variant 0.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return result;
            }
        }
    }
}
