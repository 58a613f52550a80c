package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.chat.ThreadType;
import app.chat.ChatUiState;
import app.chat.CodexOptionDto;
import app.chat.CodexQuestionDto;
import app.chat.ConsultationMcpStatusDto;
import app.chat.ConsultationViewModel;
import app.chat.FlagToggleTask;
import app.chat.GoalStateDto;
import app.chat.ManagedTask;
import app.chat.ThreadActionController;
import app.chat.ThreadGoalDto;
import app.chat.ThreadSummaryDto;
import app.chat.ThreadViewDto;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.codex.ui.AppUtils;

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
                // Text-field library code (the field's click): the host's keyboard-request channel
                // is internal, so the public call that asks for the keyboard is used instead.
                // third is the field's keyboard type; types 7 and 8 are not forwarded to the host.
                int keyboardType = ((Number) third).intValue();
                if (keyboardType != 7 && keyboardType != 8) {
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) fourth;
                    // With no keyboard controller, nothing is requested.
                    if (keyboardController != null) {
                        keyboardController.show();
                    }
                }
                return Boolean.TRUE;
            }
            case 1:
                // compose-ui Dialog's SideEffect (DialogWrapper.updateParameters(onDismissRequest,
                // properties, layoutDirection)). The dialog window is internal and has no public
                // setter, and the app never builds this kind: the smallest body that keeps the
                // case is to do nothing.
                return unit;
            case 2: {
                String url = (String) second;
                // A URI the opener rejects with IllegalArgumentException is copied to the
                // clipboard instead; other exceptions propagate.
                try {
                    ((UriHandler) first).openUri(url);
                } catch (IllegalArgumentException e) {
                    AppUtils.copyTextToClipboard((ClipboardManager) third, (Context) fourth, url, "Download link", false);
                }
                return unit;
            }
            case 3: {
                // Nothing builds kind 3. The first commit read a title and a settings note that no
                // state has; the nearest are the open thread's name and its preview.
                State uiState = (State) first;
                ThreadViewDto openThread = ((ChatUiState) uiState.getValue()).currentThread;
                ThreadSummaryDto openSummary = openThread != null ? openThread.thread : null;
                String title = openSummary != null ? openSummary.name : null;
                ((MutableState) second).setValue(title);
                String note = openSummary != null ? openSummary.preview : null;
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
                ConsultationViewModel viewModel = (ConsultationViewModel) first;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(s1, "value");
                // The review dialog's button: the view model's startReview sends the review
                // request, only while the review command may run (ThreadType.REVIEW.isEnabled). The
                // second callback runs after it either way.
                if (ThreadType.REVIEW.isEnabled(viewModel.uiState.getValue())) {
                    viewModel.startReview(mode, s1);
                }
                ((Function0) second).invoke();
                return unit;
            }
            case 5: {
                // The flag is cleared before the option value is stored under the item id.
                Boolean b = Boolean.FALSE;
                ((MutableState) fourth).setValue(b);
                String itemId = ((CodexQuestionDto) second).id;
                String optionValue = ((CodexOptionDto) third).label;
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
                String s1 = StringsKt.trimEnd((String) third, cs) + ((ConsultationMcpStatusDto) fourth).connectorPath;
                AppUtils.copyTextToClipboard((ClipboardManager) first, (Context) second, s1, "MCP \uc5f0\uacb0 \uc8fc\uc18c", false);
                return unit;
            }
            case 9: {
                // With no existing goal the action is "create"; otherwise it is "edit".
                String action = (ThreadGoalDto) second == null ? "create" : "edit";
                String value = (String) ((MutableState) fourth).getValue();
                ((ThreadActionController) first).dispatchAction(action, (GoalStateDto) third, value);
                return unit;
            }
            case 10:
                AppUtils.copyTextToClipboard((ClipboardManager) first, (Context) second, (String) third, (String) fourth, false);
                return unit;
            case 11: {
                // The management panel's 관리 다시 설정 (TaskManagement): the settings show again,
                // filled with the managed task's objective and current step (the first commit read
                // a title and details, which ManagedTask does not have).
                ManagedTask task = (ManagedTask) first;
                String title = task.objective;
                ((MutableState) second).setValue(title);
                ((MutableState) third).setValue(task.step);
                Boolean b = Boolean.TRUE;
                ((MutableState) fourth).setValue(b);
                return unit;
            }
            case 12: {
                MutableState input = (MutableState) third;
                String s1 = StringsKt.trim((String) input.getValue()).toString();
                // Blank input after trimming is not submitted, but the selection and the input are
                // reset anyway.
                if (!StringsKt.isBlank(s1)) {
                    String entryId = ((ThreadSummaryDto) second).threadId;
                    ((Function2) first).invoke(entryId, s1);
                }
                ((MutableState) fourth).setValue(null);
                input.setValue("");
                return unit;
            }
            case 13: {
                ThreadSummaryDto entry = (ThreadSummaryDto) first;
                String title = entry.name;
                // A null title is shown as an empty string.
                String s1 = title != null ? title : empty;
                ((MutableState) second).setValue(s1);
                ((MutableState) third).setValue(entry);
                ((MutableState) fourth).setValue(null);
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) first;
                Function2 callback = (Function2) third;
                MutableState busy = (MutableState) second;
                // Nothing is launched while busy. Busy is set before launching, so a repeat call
                // made before the task runs is ignored.
                if (!((Boolean) busy.getValue()).booleanValue()) {
                    busy.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagToggleTask(callback, null, (MutableState) fourth, busy));
                }
                return unit;
            }
            default: {
                // Compose animation library code (a transition's animation state taking a new
                // initial and target value); that state is internal to the animation library, with
                // no public setter, and the app never builds this kind: the smallest body that
                // keeps the case is to do nothing.
                return unit;
            }
        }
    }
}
