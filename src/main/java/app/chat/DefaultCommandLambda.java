package app.chat;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.node.NodeCoordinator;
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
            ReusableGraphicsLayerScope current = NodeCoordinator.P;
            this.command.invoke(current);
            // D is recomputed from x, A, C and B only after command has run with the same object.
            current.D = current.getShape().c(current.A, current.C, current.B);
            break;
        }
        return Unit.INSTANCE;
    }
}
