package app.ui;

import app.chat.ConsultationViewModel;
import app.chat.RecordingChoice;
import com.autocontrol.mobile.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument action bound to the activity; id names it. MainScreenContent binds id 26: the kept
 * recording is transcribed again with Gemini, and without a stored key the key dialog asks for one
 * first and transcribes once it is saved ("저장하고 전사").
 */
public final class ActionReference extends Lambda implements Function0 {
    public final int id;
    public final Object receiver;

    public ActionReference(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = (MainActivity) this.receiver;
        ConsultationViewModel viewModel = activity.getViewModel();
        if (viewModel.isRecordingSaveEnabled()) {
            viewModel.transcribeWithGemini();
        } else {
            activity.pendingRecordingChoice.setValue(RecordingChoice.TRANSCRIBE);
        }
        return Unit.INSTANCE;
    }
}
