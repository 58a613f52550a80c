package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.autocontrol.mobile.MainActivity;

import app.chat.ChatUiState;
import app.chat.ThreadActionController;
import app.chat.ConsultationPanel;
import app.chat.ContextSyncTask;
import app.chat.ConsultationViewModel;
import app.chat.DeliveryReceipt;
import app.chat.ListFilterReducer;
import app.chat.PickedAttachment;
import app.chat.ProjectAppDto;
import app.chat.RecordingTarget;
import app.chat.ResetCreditsDto;
import app.chat.ApiClient;
import app.chat.SavedSubmission;
import app.chat.SessionDto;
import app.chat.UpdatePanel;
import app.chat.UploadAttachment;
import app.chat.ZoomPanState;

import java.io.File;
import java.util.List;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A single function object whose behaviour depends on `id`. Each case casts the bound object and
 * the argument to its own types, so `id` must match what the caller binds and passes in. A
 * mismatch fails with ClassCastException inside invoke.
 */
public final class KeyFocusActionHandler extends FunctionReferenceImpl implements Function1 {
    public final int id;

    /**
     * The last argument becomes `id`, and the rest go unchanged to the superclass. For example,
     * KeyInputHandler passes 0 here to get the key-event branch bound to its keyInputProcessor.
     */
    public KeyFocusActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.id = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (this.id) {
            case 0:
                // foundation TextFieldKeyInput.process (CoreTextField library code; only the
                // library KeyInputHandler binds id 0, and the app never builds one). Its key
                // processor, dead-key combiner and edit commands are internal to foundation with no
                // public entry: the smallest body that keeps the case reports the key event as not
                // consumed, so it passes on to the next handler.
                return Boolean.FALSE;
            case 1:
                // kotlinx.coroutines library code: a cancellation handler bound to a continuation's
                // cancel(Throwable).
                ((CancellableContinuation) obj2).cancel((Throwable) obj);
                return unit;
            case 2: {
                // compose-ui FocusGroupNode's onEnter (an interop host view taking focus); the node
                // and the compose view's focus owner are internal, so the host view is asked
                // directly through the View API. The app never builds this id.
                View hostView = (View) obj2;
                // When the host view or one of its children already holds focus, there is nothing
                // to move.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    return FocusRequester.Companion.getDefault();
                }
                Integer directionValue = Bridges.toAndroidFocusDirection(Bridges.unbox((FocusDirection) obj));
                // A direction with no Android equivalent falls back to 130, View.FOCUS_DOWN.
                return hostView.requestFocus(directionValue != null ? directionValue.intValue() : 130) ? FocusRequester.Companion.getDefault() : FocusRequester.Companion.getCancel();
            }
            case 3: {
                // compose-ui FocusGroupNode's onExit (focus leaving an interop host view); the node
                // and the owner are internal, so the next view is found with FocusFinder from the
                // host's focused child. The app never builds this id.
                View hostView2 = (View) obj2;
                // If nothing inside the host holds focus, there is nothing to move out of it.
                if (!hostView2.hasFocus()) {
                    return FocusRequester.Companion.getDefault();
                }
                View root = hostView2.getRootView();
                Integer directionValue = Bridges.toAndroidFocusDirection(Bridges.unbox((FocusDirection) obj));
                // A direction with no Android equivalent falls back to 130, View.FOCUS_DOWN.
                int focusDirection = directionValue != null ? directionValue.intValue() : 130;
                View next = root instanceof ViewGroup ? FocusFinder.getInstance().findNextFocus((ViewGroup) root, hostView2.findFocus(), focusDirection) : null;
                // Focus moves on only to a view outside the host; otherwise it stays where it is.
                if (next == null || isDescendant(hostView2, next)) {
                    return FocusRequester.Companion.getDefault();
                }
                next.requestFocus(focusDirection);
                return FocusRequester.Companion.getCancel();
            }
            case 4:
                // UpdatePanel.downloadAndInstallProjectApp (UpdatePanel binds id 4 with a ProjectAppDto).
                ProjectAppDto projectAppDto = (ProjectAppDto) obj;
                Intrinsics.checkNotNullParameter(projectAppDto, "p0");
                ((UpdatePanel) obj2).downloadAndInstallProjectApp(projectAppDto);
                return unit;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                // Nothing binds id 5. The first commit cast to ConnectionWatcher (the reasoning-effort
                // job, which has no watch member); the one watch taking a String is the view
                // model's watchReplies.
                ((ConsultationViewModel) obj2).watchReplies(str);
                return unit;
            case 6:
                // ConversationViewModel.archiveThread (ThreadScreenLambda binds id 6).
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ConsultationViewModel conversationViewModel = (ConsultationViewModel) obj2;
                conversationViewModel.getClass();
                ContextSyncTask archiveTask = new ContextSyncTask(conversationViewModel, str2);
                Function2 archiveBlock = (scope, continuation) -> archiveTask.invoke((Continuation) continuation);
                BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, archiveBlock);
                return unit;
            case 7:
                // ConversationViewModel.setReasoningEffort (ComposerScreenContent binds id 7); the
                // view model sends the change for the current session generation.
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                ((ConsultationViewModel) obj2).setReasoningEffort(str3);
                return unit;
            case 8:
                // ConversationViewModel.setCollaborationMode (ComposerScreenContent binds id 8).
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                ((ConsultationViewModel) obj2).setCollaborationMode(str4);
                return unit;
            case 9:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "p0");
                // The first commit's ThreadActionController.perform: the goal command. Its binder
                // (ComposerScreenContent, "open" on the view model's openHandler) binds the view
                // model's goalController, whose command entry is applyCommand.
                ((ThreadActionController) obj2).applyCommand(str5);
                return unit;
            case 10:
                // ConversationViewModel.setFastMode (ComposerScreenContent binds id 10).
                ((ConsultationViewModel) obj2).setFastMode(((Boolean) obj).booleanValue());
                return unit;
            case 11:
                TextFieldValue newValue = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(newValue, "p0");
                ((ConsultationViewModel) obj2).updateComposer(newValue);
                return unit;
            case 12:
                // ConversationViewModel.restoreSubmission (ComposerScreenContent binds id 12): a
                // rejected submission of this session goes back into an empty composer.
                SavedSubmission savedSubmission = (SavedSubmission) obj;
                Intrinsics.checkNotNullParameter(savedSubmission, "p0");
                ((ConsultationViewModel) obj2).restoreSubmission(savedSubmission);
                return unit;
            case 13:
                // ConversationViewModel.dismissSubmission (ComposerScreenContent binds id 13).
                SavedSubmission savedSubmission2 = (SavedSubmission) obj;
                Intrinsics.checkNotNullParameter(savedSubmission2, "p0");
                ((ConsultationViewModel) obj2).dismissSubmission(savedSubmission2);
                return unit;
            case 14:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "p0");
                ((ConsultationViewModel) obj2).selectThread(str6);
                return unit;
            case 15:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                ((ConsultationViewModel) obj2).addPickedAttachments(list);
                return unit;
            case 16:
                // ConversationViewModel.usePhoneAlternative (ComposerScreenContent binds id 16).
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "p0");
                ((ConsultationViewModel) obj2).usePhoneAlternative(str7);
                return unit;
            case 17:
                // ConversationViewModel.removeAttachment (ComposerScreenContent binds id 17): the
                // local file goes only when no saved submission still refers to it.
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "p0");
                ((ConsultationViewModel) obj2).removeAttachment(str8);
                return unit;
            case 18:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "p0");
                // Nothing binds id 18 (retry of one poll key). The view model has no per-key poll;
                // its one polling loop is the sync loop, which a forced refresh request restarts.
                ((ConsultationViewModel) obj2).requestRefresh(true);
                return unit;
            case 19:
                // The account usage (suspending; CouponUi.showUsageDialog's usage loader, as id 20
                // is its reset credits).
                return ((ConsultationViewModel) obj2).fetchAccountUsage((Continuation) obj);
            case 20: {
                // The account's reset credits (suspending; RefreshUsageState's usageSource). The
                // stand-in and ApiClientTest read the path with getJson.
                Continuation continuation = (Continuation) obj;
                ConsultationViewModel conversationViewModel10 = (ConsultationViewModel) obj2;
                ApiClient api = conversationViewModel10.api;
                return api.getJson(conversationViewModel10.conversationStore.getState().serverUrl, "/api/account/reset-credits", ResetCreditsDto.Companion.serializer(), api.defaultClient, continuation);
            }
            case 21:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "p0");
                // The reset credit of one scope (CouponUi.showUsageDialog's model source, not
                // suspending).
                return ((ConsultationViewModel) obj2).loadResetCredit(str10);
            case 22:
                // ConsultationPanel.loadConsultations (ConsultationPanel binds id 22): it launches
                // the HubRefreshJob in the panel's scope.
                ((ConsultationPanel) obj2).loadConsultations(((Boolean) obj).booleanValue());
                return unit;
            case 23:
                long offset = Bridges.unbox((Offset) obj);
                ZoomPanState zoomPanState = (ZoomPanState) obj2;
                // A zoomed-in view (scale above 1) gets factor 1/scale, returning it to 1x;
                // otherwise it zooms by 2.5. For example, scale 2 gives factor 0.5, and 2 × 0.5 =
                // 1.
                zoomPanState.applyGesture(offset, 0L, zoomPanState.getScale() > 1.0f ? 1.0f / zoomPanState.getScale() : 2.5f);
                return unit;
            case 24:
                // MainActivity.toggleVoiceRecording (MainScreenContent binds id 24 with a RecordingTarget).
                RecordingTarget recordingTarget = (RecordingTarget) obj;
                Intrinsics.checkNotNullParameter(recordingTarget, "p0");
                ((MainActivity) obj2).toggleVoiceRecording(recordingTarget);
                return unit;
            case 25:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "p0");
                // Nothing binds id 25; the view model reports errors as throwables and shows their
                // message.
                ((ConsultationViewModel) obj2).reportError(new Exception(str11));
                return unit;
            case 26:
                float level = ((Number) obj).floatValue();
                ((ConsultationViewModel) obj2).levelBuckets.addSample(level, SystemClock.elapsedRealtime());
                return unit;
            case 27:
                // compose-ui AndroidComposeView's registerOnEndApplyChangesListener (library code;
                // the app never builds this id). The view's listener list is internal with no
                // public way in: the smallest body that keeps the case does nothing.
                return unit;
            default: {
                // compose-ui AndroidComposeView's focus search into child views (library code; the
                // app never builds this id). The view's focus owner is internal, so the search
                // starts from the focused view through FocusFinder, as the original did without
                // bounds.
                int direction3 = Bridges.unbox((FocusDirection) obj);
                ViewGroup composeView3 = (ViewGroup) obj2;
                // Directions 7 and 8 (Enter and Exit) are never handled here and always yield false.
                if (Bridges.focusDirectionEquals(direction3, 7) || Bridges.focusDirectionEquals(direction3, 8)) {
                    return Boolean.FALSE;
                }
                Integer directionNumber = Bridges.toAndroidFocusDirection(direction3);
                if (directionNumber == null) {
                    // Every other direction must map to an Android focus direction.
                    throw new IllegalStateException("Invalid focus direction".toString());
                }
                int focusDirection2 = directionNumber.intValue();
                View next2 = FocusFinder.getInstance().findNextFocus(composeView3, composeView3.findFocus(), focusDirection2);
                // True only when a next view exists and the focus call on it reports success.
                return Boolean.valueOf(next2 != null && next2.requestFocus(focusDirection2));
            }
        }
    }

    private static boolean isDescendant(View parent, View child) {
        // Walks up from child; true when parent is child itself or one of its ancestors.
        for (Object view = child; view instanceof View; view = ((View) view).getParent()) {
            if (view == parent) {
                return true;
            }
        }
        return false;
    }
}
