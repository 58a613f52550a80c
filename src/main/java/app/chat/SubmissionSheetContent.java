/*
 * Composable content that takes a ThreadType, a thread id and a dismiss callback, and shows
 * ShowPage with the current ui state and the view model captured at construction.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.codex.ui.CodexComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmissionSheetContent extends Lambda implements Function5 {
    public final ConsultationViewModel $viewModel;
    public final State<ChatUiState> $uiState;

    public SubmissionSheetContent(ConsultationViewModel viewModel, MutableState<ChatUiState> state) {
        super(5);
        this.$viewModel = viewModel;
        this.$uiState = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        invoke((ThreadType) obj, (String) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ThreadType message, String threadId, Function0 dismiss, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(threadId, "argument");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        // Fills each parameter's changed bits only when the caller left them unknown, asking the
        // composer whether the value or the dismiss instance differs.
        int i = $changed;
        if ((i & 14) == 0) {
            i |= $composer.changed(message) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= $composer.changed(threadId) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i |= $composer.changedInstance(dismiss) ? 256 : 128;
        }
        // Example: message and threadId unchanged and dismiss the same instance give 2, 16 and 128
        // in the low bits; with the higher bits as 1170 expects, a skipping composer keeps the
        // previous content.
        if ((i & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // uiState is read at call time, so the page receives its latest value.
        CodexComposables.ShowPage(message, threadId, this.$uiState.getValue(), this.$viewModel, dismiss, $composer, (i & 14) | 4608 | (i & 112) | ((i << 6) & 57344));
    }
}
