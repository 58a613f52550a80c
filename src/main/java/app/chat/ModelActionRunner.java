/*
 * Wraps one of two view-model actions as a no-argument callback and then calls onDone. Kind 0
 * calls archiveThread with the stored id, and kind 1 calls selectModel with the stored model.
 * Which action runs is fixed by the constructor used, since the two constructors differ only in
 * parameter order.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelActionRunner extends Lambda implements Function0 {
    public final int kind;
    public final ConsultationViewModel viewModel;
    public final String modelId;
    public final Function0 onDone;

    /**
     * Model-first argument order sets kind 1; the model must not be null when the callback is
     * invoked.
     */
    public ModelActionRunner(ConsultationViewModel consultationViewModel2, String str, Function0 actionCallback) {
        super(0);
        this.kind = 1;
        this.viewModel = consultationViewModel2;
        this.modelId = str;
        this.onDone = actionCallback;
    }

    /**
     * Id-first argument order sets kind 0; a null id is allowed here.
     */
    public ModelActionRunner(String str, ConsultationViewModel consultationViewModel2, Function0 actionCallback) {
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
                // A null id skips archiveThread, but onDone still runs, so the caller's follow-up
                // happens either way.
                if (str != null) {
                    ConsultationViewModel consultationViewModel2 = this.viewModel;
                    // getClass() only forces a null check here: a null view model throws
                    // NullPointerException before any action or onDone runs.
                    consultationViewModel2.getClass();
                    // Launches ContextSyncTask in the view model's scope.
                    consultationViewModel2.archiveThread(str);
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                ConsultationViewModel consultationViewModel22 = this.viewModel;
                consultationViewModel22.getClass();
                String str2 = this.modelId;
                // A null model throws here, so neither selectModel nor onDone runs.
                Intrinsics.checkNotNullParameter(str2, "model");
                // The epoch is read when the action runs, not when it is built, and is passed with
                // the model to ContextStartTask (selectModel).
                consultationViewModel22.selectModel(str2);
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
