package app.common;

import androidx.compose.runtime.MutableState;
import app.chat.ConsultationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The chat's retry button after a failed load: the selected thread is read again, or, with no
 * thread selected (the whole load failed), the session and thread list are.
 */
public final class RetryLoadLambda extends Lambda implements Function0 {
    public final String threadId;
    public final ConsultationViewModel viewModel;
    public final MutableState uiState;
    public final int kind;

    public RetryLoadLambda(String threadId, ConsultationViewModel viewModel, MutableState uiState, int kind) {
        super(0);
        this.threadId = threadId;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.threadId != null) {
            this.viewModel.openThread(this.threadId);
        } else {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
