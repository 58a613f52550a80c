/*
 * Draws the composer's attachment chips from the current UI state and sends each chip's removal to
 * the view model.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.chat.ConsultationViewModel;
import app.screen.ComposerScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The composer's attachments (ComposerScreenContent builds kind 8, the slot ModelSettingsContent
 * shows in the footer row): the state's attachments, each removed through the view model.
 */
public final class AttachmentsLambda extends Lambda implements Function2 {
    public final ConsultationViewModel viewModel;
    public final int kind;
    public final MutableState<ChatUiState> uiState;

    public AttachmentsLambda(ConsultationViewModel viewModel, int kind, MutableState<ChatUiState> uiState) {
        super(2);
        this.viewModel = viewModel;
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Redrawing is skipped only when the changed flags report nothing new and the composer
        // allows skipping.
        if ((((Number) changedObj).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The local copy is what the removal lambda captures, so each chip calls removeAttachment
        // on the view model this slot was built with.
        ConsultationViewModel viewModel = this.viewModel;
        // Reading uiState here ties this slot to that state, so a new attachments list recomposes
        // the chips.
        ComposerScreenKt.AttachmentChips(this.uiState.getValue().attachments, id -> {
            viewModel.removeAttachment(id);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
