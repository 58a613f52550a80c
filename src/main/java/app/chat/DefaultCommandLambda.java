package app.chat;

import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument action that passes a fixed value to command by kind. Any kind other than 0 to 2
 * takes the default branch.
 */
public final class DefaultCommandLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function1 command;

    public DefaultCommandLambda(int kind, Function1 command) {
        super(0);
        this.kind = kind;
        this.command = command;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            TextFieldValue emptyValue = Bridges.TextFieldValueDefault(null, 0L, null, 7);
            this.command.invoke(emptyValue);
            break;
        case 1:
            this.command.invoke("default");
            break;
        case 2:
            this.command.invoke("");
            break;
        default:
            // The minifier merged Compose's own layer-update lambda in here (NodeCoordinator runs
            // the layer block on its shared graphics-layer scope, then recomputes the outline);
            // that scope is internal to Compose and no app code builds this kind, so it does
            // nothing.
            break;
        }
        return Unit.INSTANCE;
    }
}
