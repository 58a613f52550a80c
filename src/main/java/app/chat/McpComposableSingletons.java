package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/** Fixed labels of McpPanelContent: the text fields' labels and the buttons' texts. */
public final class McpComposableSingletons {
    /** The project path field of the MCP panel's extra settings. */
    public static final ComposableLambdaImpl inputFieldLabel = fieldLabel(-1120532711, "\ud504\ub85c\uc81d\ud2b8 \uacbd\ub85c");
    public static final ComposableLambdaImpl saveButtonLabel = label(-1120532712, "\ud504\ub85c\uc81d\ud2b8 \ucd94\uac00");
    public static final ComposableLambdaImpl copyButtonLabel = label(-1120532713, "ChatGPT \uc5f0\uacb0 \uc8fc\uc18c \ubcf5\uc0ac");
    public static final ComposableLambdaImpl closeButtonLabel = label(-1120532714, "\ub2eb\uae30");
    public static final ComposableLambdaImpl questionFieldLabel = fieldLabel(-1120532715, "ChatGPT\uc5d0\uac8c \ubb3c\uc5b4\ubcfc \ub0b4\uc6a9");
    public static final ComposableLambdaImpl submitButtonLabel = label(-1120532716, "\uc790\ubb38 \uc694\uccad");
    public static final ComposableLambdaImpl requestButtonLabel = label(-1120532717, "\ub354 \ubd88\ub7ec\uc624\uae30");

    private static ComposableLambdaImpl label(int key, String text) {
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false, new LabelContent(text, 0));
    }

    /** A text field's label slot is a two-argument composable (LabelContent's own arity is three). */
    private static ComposableLambdaImpl fieldLabel(int key, String text) {
        LabelContent content = new LabelContent(text, 0);
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, false,
                (Function2<Composer, Integer, Object>) (composer, changed) -> content.invoke(composer, changed));
    }

    private McpComposableSingletons() {
    }
}
