package app.chat;

import android.widget.Toast;
import com.autocontrol.mobile.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
    Runs one of the main activity's actions, selected by index.
*/
public final class MainActionHandler extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int action;

    public MainActionHandler(MainActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity host = activity;
        // Codes: 0 hides the Gemini key dialog, 1 records with the selected default target, 2 opens
        // the key dialog to manage the key, 3 closes and 4 opens the dictation settings, 5 closes
        // the settings opened before the first phone input.
        switch (action) {
            case 0: {
                int i = MainActivity.REQUEST_CODE;
                // The key dialog shows while a recording choice is pending; clearing it hides it.
                host.pendingRecordingChoice.setValue(null);
                return unit;
            }
            case 1: {
                int i = MainActivity.REQUEST_CODE;
                // Re-applies the selection held in the view model's current state: the default
                // recording target.
                host.toggleVoiceRecording(host.getViewModel().uiState.getValue().defaultRecordingTarget);
                return unit;
            }
            case 2: {
                // The key dialog for the key alone: saving it does nothing more.
                RecordingChoice mode = RecordingChoice.SAVE;
                int i = MainActivity.REQUEST_CODE;
                host.pendingRecordingChoice.setValue(mode);
                return unit;
            }
            case 3: {
                int i = MainActivity.REQUEST_CODE;
                host.getViewModel().setVoicePanel(false);
                return unit;
            }
            case 4: {
                int i = MainActivity.REQUEST_CODE;
                host.getViewModel().setVoicePanel(true);
                return unit;
            }
            case 5: {
                int i = MainActivity.REQUEST_CODE;
                host.voiceOptionState.setValue(Boolean.FALSE);
                host.getViewModel().setVoicePanel(false);
                return unit;
            }
            // Every other code, negatives included, ends here (the recorder's failure). The
            // recording state is cleared and a toast with duration 0 (Toast.LENGTH_SHORT) is shown.
            default: {
                int i = MainActivity.REQUEST_CODE;
                host.getViewModel().setRecording(false, true, false);
                Toast.makeText(host, "마이크를 열 수 없습니다. 다시 시도해 주세요.", 0).show();
                return unit;
            }
        }
    }
}
