package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import animation.AnimSpec;
import animation.PendingRequest;
import animation.TargetAnimation;
import app.chat.ChatTitles;
import app.chat.ChatUiState;
import app.chat.CodexOptionDto;
import app.chat.ConsultationMcpStatusDto;
import app.chat.ConversationViewModel;
import app.chat.FlagToggleTask;
import app.chat.GoalStateDto;
import app.chat.ManagedTask;
import app.chat.ThreadActionController;
import app.chat.ThreadEntry;
import app.chat.ThreadGoalDto;
import app.chat.ThreadItem;
import app.chat.ThreadType;
import app.chat.ToggleCallback;
import app.chat.VoiceScreens;
import channels.EventBuffer;
import channels.EventChannel;
import host.Host;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import layout.Scope;
import textinput.TextMeasure;
import textinput.ViewConfig;
import util.AppUtils;
import window.Launch;
import window.Launcher;

import java.time.format.DateTimeFormatter;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;
import kotlinx.coroutines.BuildersKt;

/**
 * No-argument callbacks over four captured values; {@code kind} selects the body.
 */
public final class CallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackAction(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        String empty = "";
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                // Focus is requested first if missing, and the click is reported handled in every
                // case.
                if (!((EditorSession) first).hasFocus()) {
                    ((FocusRequester) second).requestFocus();
                }
                ViewConfig config = (ViewConfig) third;
                // Keyboard types 7 and 8 are not forwarded to the host.
                if (!TextMeasure.matches(config.keyboardType, 7) && !TextMeasure.matches(config.keyboardType, 8)) {
                    EventChannel events = ((Host) fourth).getEvents();
                    // With no event channel, nothing is offered.
                    if (events != null) {
                        ((EventBuffer) events).offer(unit);
                    }
                }
                return Boolean.TRUE;
            }
            case 1:
                ((Launcher) first).update((Function0) second, (Launch) third, (Scope) fourth);
                return unit;
            case 2: {
                String url = (String) second;
                // A URI the opener rejects with IllegalArgumentException is copied to the
                // clipboard instead; other exceptions propagate.
                try {
                    ((UriHandler) first).openUri(url);
                } catch (IllegalArgumentException e) {
                    AppUtils.copyToClipboard((ClipboardManager) third, (Context) fourth, url, "Download link", false);
                }
                return unit;
            }
            case 3: {
                State uiState = (State) first;
                String title = ((ChatUiState) uiState.getValue()).title;
                ((MutableState) second).setValue(title);
                String note = ((ChatUiState) uiState.getValue()).settings.note;
                // A missing note becomes an empty string, so this state never receives null.
                String s1 = note != null ? note : empty;
                ((MutableState) third).setValue(s1);
                Boolean b = Boolean.TRUE;
                ((MutableState) fourth).setValue(b);
                return unit;
            }
            case 4: {
                State modeState = (MutableState) third;
                String mode = (String) modeState.getValue();
                String s1;
                // The "uncommittedChanges" mode sends an empty value; any other mode sends the
                // trimmed input.
                if (!Intrinsics.areEqual((String) modeState.getValue(), "uncommittedChanges")) {
                    s1 = StringsKt.trim((String) ((MutableState) fourth).getValue()).toString();
                } else {
                    s1 = empty;
                }
                ConversationViewModel viewModel = (ConversationViewModel) first;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(s1, "value");
                // A review starts only when the current thread is of review type. The second
                // callback runs either way.
                if (ThreadType.REVIEW.matches(viewModel.currentThread.getValue())) {
                    ConversationViewModel.startReview(viewModel, false, false, mode, s1, 2);
                }
                ((Function0) second).invoke();
                return unit;
            }
            case 5: {
                // The flag is cleared before the option value is stored under the item id.
                Boolean b = Boolean.FALSE;
                ((MutableState) fourth).setValue(b);
                String itemId = ((ThreadItem) second).id;
                String optionValue = ((CodexOptionDto) third).value;
                ((SnapshotStateMap) first).put(itemId, optionValue);
                return unit;
            }
            case 6: {
                // The text field is cleared and the keyboard hidden before the fourth value goes
                // to the third callback.
                TextFieldValue cleared = Bridges.TextFieldValueDefault(null, 0L, null, 7);
                ((Function1) first).invoke(cleared);
                SoftwareKeyboardController keyboard = (SoftwareKeyboardController) second;
                if (keyboard != null) {
                    ((SoftwareKeyboardController) keyboard).hide();
                }
                ((Function1) third).invoke((String) fourth);
                return unit;
            }
            case 7: {
                Boolean b = Boolean.FALSE;
                ((MutableState) third).setValue(b);
                ((MutableState) fourth).setValue((String) first);
                ((Function0) second).invoke();
                return unit;
            }
            case 8: {
                char[] cs = {'/'};
                // Trailing slashes are stripped before the path is appended. For example, "a/b//"
                // plus "/x" gives "a/b/x".
                String s1 = StringsKt.trimEnd((String) third, cs) + ((ConsultationMcpStatusDto) fourth).endpointPath;
                AppUtils.copyToClipboard((ClipboardManager) first, (Context) second, s1, "MCP \uc5f0\uacb0 \uc8fc\uc18c", false);
                return unit;
            }
            case 9: {
                // With no existing goal the action is "create"; otherwise it is "edit".
                String action = (ThreadGoalDto) second == null ? "create" : "edit";
                String value = (String) ((MutableState) fourth).getValue();
                ((ThreadActionController) first).submit(action, (GoalStateDto) third, value);
                return unit;
            }
            case 10:
                AppUtils.copyToClipboard((ClipboardManager) first, (Context) second, (String) third, (String) fourth, false);
                return unit;
            case 11: {
                ManagedTask task = (ManagedTask) first;
                String title = task.title;
                ((MutableState) second).setValue(title);
                ((MutableState) third).setValue(task.details);
                Boolean b = Boolean.TRUE;
                ((MutableState) fourth).setValue(b);
                return unit;
            }
            case 12: {
                DateTimeFormatter formatter = ChatTitles.FORMATTER;
                MutableState input = (MutableState) third;
                String s1 = StringsKt.trim((String) input.getValue()).toString();
                // Blank input after trimming is not submitted, but the selection and the input are
                // reset anyway.
                if (!StringsKt.isBlank(s1)) {
                    String entryId = ((ThreadEntry) second).id;
                    ((Function2) first).invoke(entryId, s1);
                }
                ((MutableState) fourth).setValue(null);
                input.setValue("");
                return unit;
            }
            case 13: {
                ThreadEntry entry = (ThreadEntry) first;
                String title = entry.title;
                // A null title is shown as an empty string.
                String s1 = title != null ? title : empty;
                DateTimeFormatter formatter = ChatTitles.FORMATTER;
                ((MutableState) second).setValue(s1);
                ((MutableState) third).setValue(entry);
                ((MutableState) fourth).setValue(null);
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) first;
                ToggleCallback callback = (ToggleCallback) (Function2) third;
                MutableState busy = (MutableState) second;
                // Nothing is launched while isActive reports busy. Busy is set before launching,
                // so a repeat call made before the task runs is ignored.
                if (!VoiceScreens.isActive(busy)) {
                    busy.setValue(Boolean.TRUE);
                    BuildersKt.launch$default(scope, null, null, new FlagToggleTask(callback, null, (MutableState) fourth, busy, null), 3, null);
                }
                return unit;
            }
            default: {
                // Restarts the animation only when its start or target value changed.
                PendingRequest request = (PendingRequest) second;
                if (!Intrinsics.areEqual(first, request.initialValue) || !Intrinsics.areEqual(third, request.targetValue)) {
                    // Both values are stored before the new animation is built. Finished and
                    // needsUpdate are then reset, so the animation is run again.
                    Object initial = request.initialValue = this.first;
                    Object target = request.targetValue = this.third;
                    request.animation = new TargetAnimation((AnimSpec) fourth, request.typeConverter, initial, target, null);
                    Boolean b = Boolean.TRUE;
                    request.transition.updateState.setValue(b);
                    request.finished = false;
                    request.needsUpdate = true;
                }
                return unit;
            }
        }
    }
}
