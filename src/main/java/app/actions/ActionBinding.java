package app.actions;

import app.chat.RecordingTarget;
import com.autocontrol.mobile.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * A four-argument action bound to the activity; id names it. MainScreenContent binds id 3, the
 * dictation settings' save (VoiceScreens.ResultPanel): the default target, phone-only recognition,
 * the Korean model and the dictation terms are stored, and the settings close. Opened before the
 * first phone input, the save is "받아쓰기 시작": the phone's dictation starts once they are stored.
 */
public final class ActionBinding extends Lambda implements Function4 {
    public final int id;
    public final Object receiver;

    public ActionBinding(int id, Object receiver) {
        super(4);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object target, Object phoneOffline, Object komix, Object terms) {
        MainActivity activity = (MainActivity) this.receiver;
        // The settings may have been opened before the first phone input; that is over once they
        // are saved, and the input asked for starts.
        boolean firstPhoneInput = activity.voiceOptionState.getValue().booleanValue();
        activity.voiceOptionState.setValue(Boolean.FALSE);
        activity.getViewModel().saveVoiceSettings((RecordingTarget) target, ((Boolean) phoneOffline).booleanValue(), ((Boolean) komix).booleanValue(), (String) terms);
        if (firstPhoneInput) {
            activity.toggleVoiceRecording(RecordingTarget.PHONE);
        }
        return Unit.INSTANCE;
    }
}
