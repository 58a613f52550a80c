package app.chat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared handler. mode picks which view-model call is made.
 */
public final class ViewModelAction extends Lambda implements Function0 {
    public final int mode;
    public final ConsultationViewModel viewModel;

    public ViewModelAction(ConsultationViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 4 make the same call: refresh with every argument at its default.
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                // Differs from mode 0 by passing keepHistory = true.
                this.viewModel.refresh(null, true);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setTaskPanelVisible(true);
                return Unit.INSTANCE;
            case 3:
                // The composer's voice-settings entry (ComposerScreenContent builds mode 3): the view
                // model opens the voice settings panel.
                this.viewModel.setVoicePanel(true);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            case 5:
                // The dialog mode 3 opens is closed again.
                this.viewModel.setVoicePanel(false);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setTaskPanelVisible(false);
                return Unit.INSTANCE;
            case 7:
                // Mode 7 returns the selected thread id rather than Unit. Any mode above 7 returns
                // it as a list (empty when no thread is selected), so callers cannot assume Unit.
                return this.viewModel.conversationStore.getState().selectedThreadId;
            default:
                return CollectionsKt.listOfNotNull(this.viewModel.conversationStore.getState().selectedThreadId);
        }
    }
}
