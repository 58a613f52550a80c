package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content over a state, chosen by kind. Kind 7: the decoration box of ReviewSheet's
 * transcript field, which draws the field itself and nothing around it. (Kinds 1 and 6, used by
 * StatefulContentLambda and CouponUi, are not known yet.)
 */
public final class UsageCallback extends Lambda implements Function3 {
    public final MutableState state;
    public final int kind;

    public UsageCallback(MutableState state, int kind) {
        super(3);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 7: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(innerTextField) ? 4 : 2) : changed;
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    innerTextField.invoke(composer, Integer.valueOf(dirty & 14));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("UsageCallback kind " + this.kind + " has no content");
        }
    }
}
