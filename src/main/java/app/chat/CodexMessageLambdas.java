/*
 * Holds one composable lambda, created once when the class loads and shared by every message. It
 * draws the copy icon inside the message header's chip.
 */
package app.chat;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ContentCopyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed content lambdas of CodexMessageContent. */
public final class CodexMessageLambdas {
    /** The icon of the message header's action chip, which copies the message. */
    public static final Function2 fourthLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1509143417, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // With no changed inputs and a skipping composer, the icon is left as already
                // drawn.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The second argument is the icon's content description, which accessibility
                    // services announce.
                    Bridges.Icon(ContentCopyKt.getContentCopy(Icons.Rounded.INSTANCE), "\uba54\uc2dc\uc9c0 \ubcf5\uc0ac", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            });

    /**
     * Private so the class only serves as a holder of its static lambda.
     */
    private CodexMessageLambdas() {
    }
}
