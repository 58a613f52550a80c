package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.autocontrol.mobile.MainActivity;

import app.chat.ActionLambda2;
import app.chat.ChatUiState;
import app.chat.OpenHandler;
import app.chat.ConnectionRecoveryTask;
import app.chat.ConnectionTask;
import app.chat.ConnectionWatcher;
import app.chat.ConnectionWatcherTask;
import app.chat.ConsultationPanel;
import app.chat.ContextSyncTask;
import app.chat.ConversationViewModel;
import app.chat.DeliveryReceipt;
import app.chat.HubRefreshJob;
import app.chat.ListFilterReducer;
import app.chat.PickedAttachment;
import app.chat.Presence;
import app.chat.ProjectAppDto;
import app.chat.ReconnectLoop2;
import app.chat.RecordingTarget;
import app.chat.RemoteClient;
import app.chat.ResetCreditsDto;
import app.chat.SavedSubmission;
import app.chat.SessionDto;
import app.chat.UpdatePanel;
import androidx.lifecycle.LifecycleOwnerKt;
import app.chat.UploadAttachment;
import app.chat.ZoomPanState;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode;
import androidx.lifecycle.ViewModelKt;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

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
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                R0_2 keyInputProcessor = (R0_2) obj2;
                CommitTextCommand typedCommand = null;
                // Only key-down events with a non-control character are typed. Keys with no
                // character give 0, which counts as ISO control, so they and Enter or Tab fall
                // through to the command lookup below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    i0_2 deadKeyCombiner = keyInputProcessor.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // KeyCharacterMap.COMBINING_ACCENT marks a dead key in the high bit. Masking
                    // it off leaves the accent code point.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: keep its accent to combine it with the next character.
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        // The dead key itself types nothing; only the next key produces text.
                        codePoint = null;
                    } else {
                        Integer deadChar = deadKeyCombiner.a;
                        if (deadChar != null) {
                            // The stored accent is used up by the next character, whether or not
                            // the two combine.
                            deadKeyCombiner.a = null;
                            int combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar);
                            // getDeadChar returns 0 when there is no combined form. The plain
                            // character is then typed and the accent dropped. For example, an
                            // acute accent then 'e' gives 'é', but with 'q' it gives just 'q'.
                            codePoint = combined != 0 ? combined : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes two UTF-16 units for characters above U+FFFF, so
                        // emoji and similar survive intact.
                        typedCommand = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    }
                }
                F.y0_2 pendingKeyState = keyInputProcessor.f;
                boolean editable = keyInputProcessor.d;
                if (typedCommand != null) {
                    // On a read-only field a typed character leaves i at 0, so the event is
                    // reported as not consumed and passes on.
                    if (editable) {
                        keyInputProcessor.a(CollectionsKt.listOf(typedCommand));
                        pendingKeyState.a = null;
                        i = 1;
                    }
                } else if (Bridges.keyEventTypeEquals(Bridges.getType(keyEvent), 2)) {
                    // A result of 0 means the key maps to no command, and the event is not
                    // consumed.
                    int command = keyInputProcessor.j.i(keyEvent);
                    if (command != 0) {
                        // Commands that change the text only run when the field is editable.
                        boolean editsText;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = true;
                                break;
                            default:
                                throw null;
                        }
                        // Read-only fields still run commands that don't edit, so cursor and
                        // selection keys keep working.
                        if (!editsText || editable) {
                            Ref.BooleanRef consumed = new Ref.BooleanRef();
                            // Starts as consumed; the command action can clear it, and the final
                            // result below follows it.
                            consumed.element = true;
                            Q0_2 keyCommandAction = new Q0_2(command, keyInputProcessor, consumed);
                            j1_2 layoutProxy = keyInputProcessor.a.d();
                            TextFieldValue textFieldValue = keyInputProcessor.c;
                            OffsetMapping offsetMapping = keyInputProcessor.g;
                            F.r0_2 editingContext = new F.r0_2(textFieldValue, offsetMapping, layoutProxy, pendingKeyState);
                            AnnotatedString text = editingContext.g;
                            keyCommandAction.invoke(editingContext);
                            // onValueChange runs only when the selection or the text actually
                            // differs, so no-op commands emit nothing.
                            if (!Bridges.textRangeEquals(editingContext.f, Bridges.getSelection(textFieldValue)) || !Intrinsics.areEqual(text, textFieldValue.getAnnotatedString())) {
                                TextFieldValue changedValue = Bridges.copyDefault(textFieldValue, text, editingContext.f, null, 4);
                                keyInputProcessor.k.invoke(changedValue);
                            }
                            r1_2 undoManager = keyInputProcessor.h;
                            if (undoManager != null) {
                                // Set after every command that ran, whether or not the value
                                // changed.
                                undoManager.f = true;
                            }
                            i = consumed.element ? 1 : 0;
                        }
                    }
                }
                // True only when a character was typed into an editable field, or a command ran
                // and left `consumed` set.
                return Boolean.valueOf(i != 0);
            case 1:
                ((I2.a0_2) obj2).d((Throwable) obj);
                return unit;
            case 2:
                int direction = ((FocusDirection) obj).a;
                FocusGroupPropertiesNode focusHost = (FocusGroupPropertiesNode) obj2;
                View hostView = FocusGroupNode_androidKt.getView(focusHost);
                // When the host view or one of its children already holds focus, there is nothing
                // to move.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    return FocusRequester.Companion.getDefault();
                }
                FocusOwner focusOwner = ((AndroidComposeView) DelegatableNodeKt.requireOwner(focusHost)).getFocusOwner();
                View composeView = (View) DelegatableNodeKt.requireOwner(focusHost);
                return FocusInteropUtils_androidKt.requestInteropFocus(hostView, Bridges.toAndroidFocusDirection(direction), FocusGroupNode_androidKt.getCurrentlyFocusedRect(focusOwner, composeView, hostView)) ? FocusRequester.Companion.getDefault() : FocusRequester.Companion.getCancel();
            case 3:
                int direction2 = ((FocusDirection) obj).a;
                FocusGroupPropertiesNode focusHost2 = (FocusGroupPropertiesNode) obj2;
                View hostView2 = FocusGroupNode_androidKt.getView(focusHost2);
                // If nothing inside the host holds focus, there is nothing to move out of it.
                if (!hostView2.hasFocus()) {
                    return FocusRequester.Companion.getDefault();
                }
                FocusOwner focusOwner2 = ((AndroidComposeView) DelegatableNodeKt.requireOwner(focusHost2)).getFocusOwner();
                View composeView2 = (View) DelegatableNodeKt.requireOwner(focusHost2);
                // A host that is not a ViewGroup cannot be searched for children, so focus returns
                // to composeView. Failing that is treated as an error.
                if (!(hostView2 instanceof ViewGroup)) {
                    if (composeView2.requestFocus()) {
                        return FocusRequester.Companion.getDefault();
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                Rect focusedRect = FocusGroupNode_androidKt.getCurrentlyFocusedRect(focusOwner2, composeView2, hostView2);
                Integer directionValue = Bridges.toAndroidFocusDirection(direction2);
                // A direction with no Android equivalent falls back to 130, View.FOCUS_DOWN.
                int focusDirection = directionValue != null ? directionValue.intValue() : 130;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View current = focusHost2.w;
                // The search starts from the tracked focused child when there is one, otherwise
                // from the focused rectangle.
                View next = current != null ? focusFinder.findNextFocus((ViewGroup) composeView2, current, focusDirection) : focusFinder.findNextFocusFromRect((ViewGroup) composeView2, focusedRect, focusDirection);
                // If there is no next view, or it fails the host check, focus goes back to
                // composeView instead of staying inside the host.
                if (next == null || !FocusGroupNode_androidKt.containsDescendant(hostView2, next)) {
                    if (composeView2.requestFocus()) {
                        return FocusRequester.Companion.getDefault();
                    }
                    throw new IllegalStateException("host view did not take focus".toString());
                }
                // Passing the direction and rectangle lets the next view place focus where it came
                // from.
                next.requestFocus(focusDirection, focusedRect);
                return FocusRequester.Companion.getCancel();
            case 4:
                // UpdatePanel.downloadAndInstallProjectApp (UpdatePanel binds id 4 with a ProjectAppDto).
                ProjectAppDto projectAppDto = (ProjectAppDto) obj;
                Intrinsics.checkNotNullParameter(projectAppDto, "p0");
                ((UpdatePanel) obj2).downloadAndInstallProjectApp(projectAppDto);
                return unit;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                ((ConnectionWatcher) obj2).watch(str);
                return unit;
            case 6:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ConversationViewModel conversationViewModel = (ConversationViewModel) obj2;
                conversationViewModel.getClass();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(conversationViewModel), null, null, new ContextSyncTask(conversationViewModel, str2, null), 3, null);
                return unit;
            case 7:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) obj2;
                conversationViewModel2.getClass();
                // The generation is read now, at call time, and handed to the task rather than
                // read when the task runs.
                long generation = conversationViewModel2.sessionEpoch;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(conversationViewModel2), null, null, new ConnectionWatcherTask(generation, conversationViewModel2, str3, null), 3, null);
                return unit;
            case 8:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                ConversationViewModel conversationViewModel3 = (ConversationViewModel) obj2;
                conversationViewModel3.getClass();
                long generation2 = conversationViewModel3.sessionEpoch;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(conversationViewModel3), null, null, new ConnectionRecoveryTask(generation2, conversationViewModel3, str4, null), 3, null);
                return unit;
            case 9:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "p0");
                ((OpenHandler) obj2).open(str5);
                return unit;
            case 10:
                boolean available = ((Boolean) obj).booleanValue();
                ConversationViewModel conversationViewModel4 = (ConversationViewModel) obj2;
                N1.StateHolder stateHolder = conversationViewModel4.uiState;
                ChatUiState chatUiState = stateHolder.get();
                // Ignored while busy, when presence is disabled, or when the requested
                // availability already matches the session.
                if (!chatUiState.busy) {
                    SessionDto session = chatUiState.session;
                    if (session.presenceEnabled && session.available != available) {
                        // PENDING is written before the task is launched, so the state shows the
                        // change at once.
                        stateHolder.update(Presence.PENDING);
                        long generation3 = conversationViewModel4.sessionEpoch;
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(conversationViewModel4), null, null, new ReconnectLoop2(conversationViewModel4, generation3, available, null), 3, null);
                    }
                }
                return unit;
            case 11:
                TextFieldValue newValue = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(newValue, "p0");
                ((ConversationViewModel) obj2).updateComposer(newValue);
                return unit;
            case 12:
                SavedSubmission savedSubmission = (SavedSubmission) obj;
                Intrinsics.checkNotNullParameter(savedSubmission, "p0");
                ConversationViewModel conversationViewModel5 = (ConversationViewModel) obj2;
                conversationViewModel5.getClass();
                N1.StateHolder stateHolder2 = conversationViewModel5.uiState;
                ChatUiState chatUiState2 = stateHolder2.get();
                String sessionId = chatUiState2.session.id;
                // Submissions from another session are ignored.
                if (Intrinsics.areEqual(savedSubmission.sessionId, sessionId)) {
                    DeliveryReceipt receipt = savedSubmission.receipt;
                    // Applies only to a "rejected" receipt while the composer is empty, with no
                    // text and no attachments, so a draft is never overwritten.
                    if (Intrinsics.areEqual(receipt != null ? receipt.status : null, "rejected") && chatUiState2.inputText().length() <= 0 && chatUiState2.attachments.isEmpty()) {
                        String reason = receipt.reason;
                        // Falls back to the submission's own error; both may be null.
                        if (reason == null) {
                            reason = savedSubmission.error;
                        }
                        conversationViewModel5.setSending(false);
                        // Records whether the rejection came with no reason at all.
                        conversationViewModel5.rejectedWithoutReason = reason == null;
                        stateHolder2.update(new E0.UiStateReducer(reason, 10));
                        // Emptiness is checked again because the update just above may have
                        // changed the input or attachments.
                        if (stateHolder2.get().inputText().length() <= 0 && stateHolder2.get().attachments.isEmpty()) {
                            stateHolder2.update(new ListFilterReducer(savedSubmission, 1));
                            // With a null reason the state is still restored, but no error is
                            // shown.
                            if (reason != null) {
                                conversationViewModel5.showError(reason);
                            }
                            conversationViewModel5.removeSubmission(savedSubmission);
                        }
                    }
                }
                return unit;
            case 13:
                SavedSubmission savedSubmission2 = (SavedSubmission) obj;
                Intrinsics.checkNotNullParameter(savedSubmission2, "p0");
                ConversationViewModel conversationViewModel6 = (ConversationViewModel) obj2;
                conversationViewModel6.getClass();
                // Submissions already handled, or from another session, are skipped.
                if (!conversationViewModel6.handledSubmissionIds.contains(savedSubmission2.id)) {
                    String sessionId2 = conversationViewModel6.uiState.get().session.id;
                    if (Intrinsics.areEqual(savedSubmission2.sessionId, sessionId2)) {
                        conversationViewModel6.applySubmission(savedSubmission2);
                        conversationViewModel6.removeSubmission(savedSubmission2);
                    }
                }
                return unit;
            case 14:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "p0");
                ((ConversationViewModel) obj2).selectThread(str6);
                return unit;
            case 15:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                ((ConversationViewModel) obj2).addPickedAttachments(list);
                return unit;
            case 16:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "p0");
                ConversationViewModel conversationViewModel7 = (ConversationViewModel) obj2;
                conversationViewModel7.getClass();
                N1.StateHolder stateHolder3 = conversationViewModel7.uiState;
                ChatUiState chatUiState3 = stateHolder3.get();
                D.ResponseHandle responseHandle = conversationViewModel7.pendingResponse;
                // Resumes only if a response is pending, this action id is among the pending ones,
                // and the thread key and project still match. Otherwise the click is ignored.
                if (responseHandle != null && chatUiState3.pendingActionIds.contains(str7) && Intrinsics.areEqual(conversationViewModel7.pendingThreadKey, ConversationViewModel.threadKeyOf(chatUiState3)) && Intrinsics.areEqual(conversationViewModel7.pendingProjectId, chatUiState3.projectId)) {
                    stateHolder3.update(new ActionLambda2(responseHandle, 9, str7));
                    conversationViewModel7.resumeResponse();
                }
                return unit;
            case 17:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "p0");
                ConversationViewModel conversationViewModel8 = (ConversationViewModel) obj2;
                conversationViewModel8.getClass();
                N1.StateHolder stateHolder4 = conversationViewModel8.uiState;
                boolean stillReferenced = false;
                // The scan stops at the first submission that refers to this attachment id.
                for (Object submission : stateHolder4.get().submissions) {
                    for (Object attachment : ((SavedSubmission) submission).attachments) {
                        if (Intrinsics.areEqual(((PickedAttachment) attachment).id, str8)) {
                            stillReferenced = true;
                            break;
                        }
                    }
                    if (stillReferenced) {
                        break;
                    }
                }
                // The local file is deleted only when no submission refers to the attachment.
                if (!stillReferenced) {
                    PickedAttachment pickedAttachment = null;
                    for (Object item : stateHolder4.get().attachments) {
                        if (Intrinsics.areEqual(((PickedAttachment) item).id, str8)) {
                            pickedAttachment = (PickedAttachment) item;
                            break;
                        }
                    }
                    if (pickedAttachment != null) {
                        UploadAttachment uploadAttachment = conversationViewModel8.attachmentStore.find(pickedAttachment);
                        if (uploadAttachment != null) {
                            File file = uploadAttachment.file;
                            if (file != null) {
                                // The result of delete is ignored, so a file that is already gone
                                // is not an error.
                                file.delete();
                            }
                        }
                    }
                }
                // This state update runs in every case, including when the file is kept.
                stateHolder4.update(new E0.UiStateReducer(str8, 9));
                return unit;
            case 18:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "p0");
                ConversationViewModel conversationViewModel9 = (ConversationViewModel) obj2;
                conversationViewModel9.getClass();
                LinkedHashMap retryCounts = conversationViewModel9.retryCounts;
                Integer count = (Integer) retryCounts.get(str9);
                // Counts per key start at 1 on the first call: absent becomes 1, and 1 becomes 2.
                retryCounts.put(str9, Integer.valueOf((count != null ? count.intValue() : 0) + 1));
                Job pollJob = conversationViewModel9.pollJob;
                if (pollJob != null) {
                    pollJob.cancel(null);
                }
                conversationViewModel9.restartPolling();
                return unit;
            case 19:
                return ((ConversationViewModel) obj2).refresh((Continuation) obj);
            case 20:
                Continuation continuation = (Continuation) obj;
                ConversationViewModel conversationViewModel10 = (ConversationViewModel) obj2;
                String authToken = conversationViewModel10.uiState.get().authToken;
                RemoteClient remoteClient = conversationViewModel10.client;
                remoteClient.getClass();
                return remoteClient.post(authToken, "/api/account/reset-credits", ResetCreditsDto.Companion.serializer(), remoteClient.json, continuation);
            case 21:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "p0");
                return ((ConversationViewModel) obj2).fetch(str10);
            case 22:
                boolean visible = ((Boolean) obj).booleanValue();
                ConsultationPanel consultationPanel = (ConsultationPanel) obj2;
                consultationPanel.getClass();
                BuildersKt.launch$default(consultationPanel.scope, null, null, new HubRefreshJob(consultationPanel, visible, null), 3, null);
                return unit;
            case 23:
                long offset = ((Offset) obj).a;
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
                MainActivity activity = (MainActivity) obj2;
                activity.getClass();
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ConnectionTask(activity, recordingTarget, null), 3, null);
                return unit;
            case 25:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "p0");
                ((ConversationViewModel) obj2).showError(str11);
                return unit;
            case 26:
                float level = ((Number) obj).floatValue();
                ((ConversationViewModel) obj2).levelBuckets.record(level, SystemClock.elapsedRealtime());
                return unit;
            case 27:
                Function0 callback = (Function0) obj;
                MutableVector callbacks = ((AndroidComposeView) obj2).z0;
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
                return unit;
            default:
                int direction3 = ((FocusDirection) obj).a;
                AndroidComposeView composeView3 = (AndroidComposeView) obj2;
                // Directions 7 and 8 are never handled here and always yield false.
                if (Bridges.focusDirectionEquals(direction3, 7) || Bridges.focusDirectionEquals(direction3, 8)) {
                    return Boolean.valueOf(i != 0);
                }
                Number directionNumber = Bridges.toAndroidFocusDirection(direction3);
                if (directionNumber == null) {
                    // Every other direction must map to an Android focus direction.
                    throw new IllegalStateException("Invalid focus direction".toString());
                }
                int focusDirection2 = directionNumber.intValue();
                androidx.compose.ui.geometry.Rect bounds = composeView3.y();
                Rect rect = bounds != null ? RectHelper_androidKt.toAndroidRect(bounds) : null;
                FocusFinder focusFinder2 = FocusFinder.getInstance();
                // Without bounds the search starts from the currently focused view, otherwise from
                // the bounds rectangle.
                View next2 = rect == null ? focusFinder2.findNextFocus(composeView3, composeView3.findFocus(), focusDirection2) : focusFinder2.findNextFocusFromRect(composeView3, rect, focusDirection2);
                // True only when a next view exists and the focus call on it reports success.
                if (next2 != null && FocusInteropUtils_androidKt.requestInteropFocus(next2, focusDirection2, rect)) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
        }
    }
}
