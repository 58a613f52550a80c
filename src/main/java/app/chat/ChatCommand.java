package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The composer's camera (kind 0) and image (kind 1) launcher results (ComposerScreen's
 * firstCommand and secondCommand): a result that reports success runs the action the screen was
 * given for it; a cancelled or failed one does nothing.
 */
public final class ChatCommand extends Lambda implements Function1 {
    public final Function0 action;
    public final int kind;

    public ChatCommand(Function0 action, int kind) {
        super(1);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // TakePicture answers a Boolean; a picker answers the picked Uri (or list), null when
        // cancelled.
        boolean succeeded = result instanceof Boolean ? (Boolean) result : result != null;
        if (succeeded) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
