package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared handler. mode picks which view-model call is made.
 */
public final class ViewModelAction extends Lambda implements Function0 {
    public final int mode;
    public final ConversationViewModel viewModel;

    public ViewModelAction(ConversationViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 4 make the same call.
                ConversationViewModel.refreshDefault(this.viewModel, null, false, null, 15);
                return Unit.INSTANCE;
            case 1:
                // Differs from mode 0 by passing true and 13 in place of 15.
                ConversationViewModel.refreshDefault(this.viewModel, null, true, null, 13);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setPanelVisible(true);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.setEditMode(true);
                return Unit.INSTANCE;
            case 4:
                ConversationViewModel.refreshDefault(this.viewModel, null, false, null, 15);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dismissDialog();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setPanelVisible(false);
                return Unit.INSTANCE;
            case 7:
                // Mode 7 returns the selected thread id rather than Unit. Any mode above 7 returns
                // F1.x_2.Y applied to it, so callers cannot assume Unit.
                return this.viewModel.conversationStore.getSelectedThreadId();
            default:
                return F1.x_2.Y(this.viewModel.conversationStore.getSelectedThreadId());
        }
    }
}
