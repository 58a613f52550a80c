/*
 * Composable lambda with two roles picked by index. Any non-zero index applies the app theme and
 * composes a second instance with index 0 inside it, and index 0 draws the main screen for the
 * activity. The main screen receives the activity's view model and a set of action handlers bound
 * to the activity. After the screen, two optional layers are composed from state: a voice result
 * panel while the UI state says voice settings are open, and a speech input field while a
 * recording choice is pending. Both layers read state held on the activity, so changes to that
 * state recompose this lambda.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.actions.ActionBinding;
import app.actions.ActionContinuation;
import app.shared.AppHelpersKt;
import app.ui.ActionReference;
import app.ui.KeyFocusActionHandler;
import com.autocontrol.mobile.MainActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent extends Lambda implements Function2 {
    public final int index;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                // When no parameter changed and the composer may skip, the previously composed
                // content is kept.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int i = MainActivity.$stable;
                    AppHelpersKt.MainScreen(activity.getViewModel(), new MainActionHandler(activity, 1), new KeyFocusActionHandler(1, activity, MainActivity.class, "toggleVoiceRecording", "toggleVoiceRecording(Lcom/autocontrol/mobile/RecordingTarget;)V", 0, 24), new MainActionHandler(activity, 2), new ActionReference(26, activity), new ActionContinuation(0, activity, MainActivity.class, "cancelVoiceInput", "cancelVoiceInput()V", 0, 22), new MainActionHandler(activity, 3), new MainActionHandler(activity, 4), composer, 8);
                    // Collected on every composition, so the panel condition below follows the
                    // view model's UI state as it changes.
                    State uiState = SnapshotStateKt.collectAsState(activity.getViewModel().uiState, null, composer, 8, 1);
                    // The group wraps the conditional panel so that later composition positions
                    // stay stable whether or not the panel is shown.
                    composer.startReplaceableGroup(-460441722);
                    if (((ChatUiState) uiState.getValue()).voiceSettingsOpen) {
                        ChatUiState chatUiState = (ChatUiState) uiState.getValue();
                        Boolean bool = (Boolean) activity.voiceOptionState.getValue();
                        ActionBinding actionBinding = new ActionBinding(3, activity);
                        MainActionHandler mainActionHandler = new MainActionHandler(activity, 5);
                        VoiceScreens.ResultPanel(chatUiState, bool, actionBinding, mainActionHandler, composer, 8);
                    }
                    composer.endReplaceableGroup();
                    RecordingChoice recordingChoice = (RecordingChoice) activity.pendingRecordingChoice.getValue();
                    if (recordingChoice != null) {
                        composer.startReplaceableGroup(1248002954);
                        // The save setting is read once per recording choice and remembered, so
                        // recompositions with the same choice do not query the view model again.
                        boolean changed = composer.changed(recordingChoice);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = activity.getViewModel().isRecordingSaveEnabled();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
                        composer.endReplaceableGroup();
                        // The label follows the enum order: 0 gives "save and record", 1 gives
                        // "save and transcribe" and 2 gives "save" alone. Any further constant
                        // reaches the throw.
                        int ordinal = recordingChoice.ordinal();
                        String str;
                        if (ordinal == 0) {
                            str = "저장하고 녹음";
                        } else if (ordinal == 1) {
                            str = "저장하고 전사";
                        } else if (ordinal == 2) {
                            str = "저장";
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The save action captures this choice, and the field shows the remembered
                        // save setting with the label picked above.
                        VoiceScreens.SpeechInputField(booleanValue, str, new MainActionHandler(activity, 0), new RecordingSaveAction(activity, recordingChoice), composer, 4096);
                    }
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The index-0 content is wrapped as a composable lambda so it is composed
                    // inside the theme's color scheme, shapes and typography.
                    Theme.Theme(ThemeDefaults.colorScheme, ThemeDefaults.shapes, ThemeDefaults.typography, (Function2) ComposableLambdaKt.composableLambda(composer2, 152803591, true, new MainScreenContent(activity, 0)), composer2, 3510);
                }
                return unit;
        }
    }
}
