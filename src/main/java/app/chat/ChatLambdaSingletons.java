package app.chat;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Shared lambdas of the chat history panel. */
public final class ChatLambdaSingletons {
    /** The rename dialog's title input starts empty (rememberSaveable's init). */
    public static final Function0 titleInputInit = () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    private ChatLambdaSingletons() {
    }
}
