package app.chat;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

/**
 * Zero-argument action whose kind is chosen by the order of the constructor arguments, not by a
 * flag.
 */
public final class ModelActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final ConsultationViewModel2 viewModel;
    public final String modelId;
    public final Function0 onDone;

    /**
     * Passing viewModel first sets kind 1. The other constructor, with the model id first, sets
     * kind 0.
     */
    public ModelActionRunner(ConsultationViewModel2 consultationViewModel2, String str, Function0 actionCallback) {
        super(0);
        this.kind = 1;
        this.viewModel = consultationViewModel2;
        this.modelId = str;
        this.onDone = actionCallback;
    }

    public ModelActionRunner(String str, ConsultationViewModel2 consultationViewModel2, Function0 actionCallback) {
        super(0);
        this.kind = 0;
        this.modelId = str;
        this.viewModel = consultationViewModel2;
        this.onDone = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = this.modelId;
                // A null modelId skips the ContextSyncTask, but onDone still runs.
                if (str != null) {
                    ConsultationViewModel2 consultationViewModel2 = this.viewModel;
                    consultationViewModel2.getClass();
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(consultationViewModel2), null, null, new ContextSyncTask(consultationViewModel2, str, null), 3, null);
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ConsultationViewModel2 consultationViewModel22 = this.viewModel;
                consultationViewModel22.getClass();
                String str2 = this.modelId;
                Intrinsics.checkNotNullParameter(str2, "model");
                // The epoch is read when the action runs, not when it is built, and is passed with
                // the model to ContextStartTask.
                long j = consultationViewModel22.sessionEpoch;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(consultationViewModel22), null, null, new ContextStartTask(consultationViewModel22, null, str2, j, null), 3, null);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
