package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A remembered click handler for the screens' small state changes (menus open and shut, a thread
 * opened or managed, a copy). label picks the branch in invoke(); first to fourth hold that
 * branch's captured values, whose types differ per label.
 */
public final class StateAction extends Lambda implements Function0 {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateAction(Object first, int label) {
        this(first, null, null, null, label);
    }

    public StateAction(Object first, int label, Object second) {
        this(first, second, null, null, label);
    }

    public StateAction(Object first, Object second, Object third, Object fourth, int label) {
        super(0);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
            case 1:
                // DashboardContent's connection panel: label 0 folds or unfolds the recent projects,
                // label 1 shows or hides the typed-address field; first holds that Boolean.
                ((MutableState) this.first).setValue(!((Boolean) ((MutableState) this.first).getValue()));
                return Unit.INSTANCE;
            case 8:
                // DashboardContent's back button: clearing the open thread shows the overall list again.
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            case 26:
                // AppScreenLambda's remote image: closing it clears the state that holds the
                // opened image, so the viewer leaves the screen.
                ((MutableState) this.first).setValue(null);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
