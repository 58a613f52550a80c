/*
 * Runs one of thirty unrelated one-argument callbacks, chosen by the integer kind stored at
 * construction. Each callback casts the argument, capture and extra to the types its kind expects.
 * A kind paired with captures of other types fails with ClassCastException. The callbacks fall
 * into three groups: chat-screen callbacks (update-download progress, image sources, profile
 * switching, ChatUiState reducers, link opening, label lookups, lifecycle hooks, a level
 * waveform), Compose effect registrations that return disposal handles, and animation and drag
 * glue. Branches with no value return Unit.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.codex.ui.CodexComposables;
import app.shared.AppHelpersKt;
import app.ui.DisposeTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.gestures.AnchoredDragScope;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.DragEvent;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModelKt;
import app.hub.compose.Bridges;
import coil.compose.AsyncImagePainter;
import coil.request.SuccessResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.SendChannel;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.internal.Util;

/**
 * The three fields are final and set only by the constructors, so one instance always runs the
 * same branch with the same captures.
 */
public final class ActionLambda2 extends Lambda implements Function1 {
    /**
     * Values 0 to 28 select their own case; any other value runs the default branch, which counts
     * a window-insets accessor.
     */
    public final int kind;
    /**
     * The role depends on kind: for example the UpdatePanel in kind 0, the ConsultationViewModel
     * in kinds 1, 2 and 5, or the Function2 callback in kind 18.
     */
    public final Object capture;
    /**
     * The second captured value; in kind 0 it is the release manifest whose byte count is the
     * fallback total, in kind 1 the server base URL.
     */
    public final Object extra;

    public ActionLambda2(Object capture, int kind, Object extra) {
        // Arity 1 matches Function1, the only interface this class implements.
        super(1);
        this.kind = kind;
        this.capture = capture;
        this.extra = extra;
    }

    /**
     * This form is always kind 18, with the mapper from VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE) as extra.
     */
    public ActionLambda2(Function2 function) {
        super(1);
        this.kind = 18;
        // Kind 18 uses this converter to turn the animation's velocity vector back into a Float
        // before handing it to the callback.
        TwoWayConverter mapper = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        this.capture = function;
        this.extra = mapper;
    }

    @Override
    public final Object invoke(final Object obj) {
        float f = 1.0f;
        // f2 is the zero that replaces NaN velocity or offset components (kinds 25 and 26) and the
        // zeroed axis in kind 27.
        float f2 = 0.0f;
        // Returned by every branch that produces no value of its own.
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        final Object obj3 = this.capture;
        switch (this.kind) {
            case 0:
                ApkDownloadProgress progress = (ApkDownloadProgress) obj;
                Intrinsics.checkNotNullParameter(progress, "progress");
                UpdatePanel updatePanel = (UpdatePanel) obj3;
                AppUpdateDialogState updateState = updatePanel.getUpdateState();
                Long totalBytes = progress.totalBytes;
                // A total of 0 or less counts as unknown, so the manifest's byte count is shown as
                // the total instead; a positive total from the progress always wins.
                if (totalBytes.longValue() <= 0) {
                    totalBytes = null;
                }
                // The dialog state is replaced by a copy, not changed in place. The copy carries
                // the downloaded bytes, the chosen total, the source URL and the attempt number
                // from this progress event.
                updatePanel.setUpdateState(AppUpdateDialogState.copy$default(updateState, false, false, null, progress.downloadedBytes, totalBytes != null ? totalBytes.longValue() : ((AndroidReleaseManifestDto) obj2).bytes, progress.sourceUrl, progress.attempt, null, 271));
                return unit;
            case 1:
                MessagePartDto part = (MessagePartDto) obj;
                Intrinsics.checkNotNullParameter(part, "part");
                ConsultationViewModel conversationViewModel = (ConsultationViewModel) obj3;
                conversationViewModel.getClass();
                String str = (String) obj2;
                ApiClient remoteClient = conversationViewModel.api;
                remoteClient.getClass();
                String str2 = part.url;
                String str3 = part.path;
                // A path that is null or only whitespace counts as no path, so the URL is then
                // examined instead.
                String trim = str3 != null ? StringsKt.isBlank(str3) ? null : str3 : null;
                if (trim == null && str2 != null) {
                    String obj4 = StringsKt.trim(str2).toString();
                    String str4 = StringsKt.isBlank(obj4) ? null : StringsKt.startsWith(obj4, "file://", false) ? str2 : Pattern.compile("^[a-zA-Z]:[\\\\/]").matcher(obj4).find() ? str2 : StringsKt.startsWith(obj4, "/", false) ? str2 : StringsKt.startsWith(obj4, "\\", false) ? str2 : Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://").matcher(obj4).find() ? null : str2;
                    trim = str4;
                }
                // Stays null when there is a local path but the base URL cannot be parsed, and
                // when there is neither a path nor a non-blank URL.
                ConversationImageSource imageSource = null;
                if (trim != null) {
                    // Local paths are not fetched directly; they are served through this endpoint
                    // on the server base URL held in extra.
                    String joinedUrl = ApiClient.joinUrl(str, "/api/media/local-image");
                    HttpUrl baseHttpUrl;
                    // okhttp's parser throws IllegalArgumentException for a malformed base, which
                    // here just yields no image source.
                    try {
                        HttpUrl.Builder parser = new HttpUrl.Builder();
                        parser.parse$okhttp(null, joinedUrl);
                        baseHttpUrl = parser.build();
                    } catch (IllegalArgumentException e) {
                        baseHttpUrl = null;
                    }
                    if (baseHttpUrl != null) {
                        HttpUrl.Builder f3 = baseHttpUrl.newBuilder();
                        String obj5 = StringsKt.trim(trim).toString();
                        // The path goes in as the query parameter "path", encoded as a query value.
                        f3.addQueryParameter("path", obj5);
                        HttpUrl imageUrl = f3.build();
                        Headers m3 = Headers.of();
                        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
                        Map emptyMap = MapsKt.emptyMap();
                        // The request is built only to collect the auth headers; its headers and
                        // final URL go into the image source, and it is not executed here.
                        Request request = remoteClient.withAuthHeaders(new Request(imageUrl, "GET", m3, null, emptyMap), true);
                        imageSource = new ConversationImageSource(request.headers(), request.url().toString());
                    }
                } else if (str2 != null && !StringsKt.isBlank(str2)) {
                    return new ConversationImageSource(Headers.of(), str2);
                }
                return imageSource;
            case 2:
                String profileId = (String) obj;
                Intrinsics.checkNotNullParameter(profileId, "profileId");
                ConsultationViewModel conversationViewModel2 = (ConsultationViewModel) obj3;
                conversationViewModel2.getClass();
                ChatUiState chatUiState = conversationViewModel2.conversationStore.getState();
                // The switch happens only for a different profile, when nothing is loading and
                // switching is not locked. It resets the chat, stops the chat's jobs, then
                // starts session setup.
                if (!profileId.equals(chatUiState.session.activeCodexHomeProfileId) && !chatUiState.isLoading && !chatUiState.session.accountSwitchLocked) {
                    conversationViewModel2.resetGoal(false);
                    conversationViewModel2.cancelJobs();
                    // The session setup runs in viewModelScope, so it ends if the view model is
                    // cleared; it receives the state read before the reset and cancellation.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionInitializer(chatUiState, conversationViewModel2, profileId));
                }
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            case 3:
                TrackedTask task = (TrackedTask) obj;
                Intrinsics.checkNotNullParameter(task, "task");
                TaskOverview taskOverview = (TaskOverview) ((State) obj3).getValue();
                // A task opens only when the overview is loaded and names a server; otherwise the
                // tap does nothing.
                if (taskOverview != null && (str = taskOverview.server) != null) {
                    ((ConsultationViewModel) obj2).openTask(str, task.taskId, task);
                    return unit;
                }
                return unit;
            case 4:
                AsyncImagePainter.State.Success it = (AsyncImagePainter.State.Success) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                SuccessResult painter = it.getResult();
                ZoomPanState zoomPanState = (ZoomPanState) obj3;
                // The content size (a float Size) comes from the painter's intrinsic width and
                // height before the flag is set.
                zoomPanState.contentSize = AppHelpersKt.packFloats(painter.getDrawable().getIntrinsicWidth(), painter.getDrawable().getIntrinsicHeight());
                ((MutableState) obj2).setValue(Boolean.TRUE);
                return unit;
            case 5:
                ChatUiState it2 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The pending cache is changed in place here, in addition to the new state this
                // reducer returns, so running it twice for one view gives the same result only
                // after the first run has pruned the cache.
                EchoCache pendingStore = ((ConsultationViewModel) obj3).threadCache;
                pendingStore.getClass();
                ThreadViewDto threadView = (ThreadViewDto) obj2;
                Intrinsics.checkNotNullParameter(threadView, "view");
                // Keyed by thread id; each value is the list of PendingSubmission messages sent
                // but not yet matched to server messages.
                LinkedHashMap pendingByThread = pendingStore.messages;
                ThreadSummaryDto summary = threadView.thread;
                List pendingList = (List) pendingByThread.get(summary.threadId);
                if (pendingList == null) {
                    pendingList = EmptyList.INSTANCE;
                }
                // Pending messages that the server thread already contains (after their anchor message) are dropped;
                // the rest stay pending and are appended to the shown messages.
                if (!pendingList.isEmpty()) {
                    // Holds the indices of server messages already claimed, so two pending
                    // messages can never be matched to the same server message.
                    LinkedHashSet matchedKeys = new LinkedHashSet();
                    ArrayList stillPending = new ArrayList();
                    List messages = threadView.messages;
                    for (Object pendingItem : pendingList) {
                        PendingSubmission pendingMessage = (PendingSubmission) pendingItem;
                        String afterId = pendingMessage.baselineMessageId;
                        int anchorIndex = -1;
                        if (afterId != null && !StringsKt.isBlank(afterId)) {
                            // Searches from the end, so the last message with the baseline id is
                            // the anchor. With ids [a, b, c] and baseline b, previous() returns c
                            // then b, and nextIndex() is then 1.
                            ListIterator back = messages.listIterator(messages.size());
                            while (back.hasPrevious()) {
                                if (Intrinsics.areEqual(((MessageDto) back.previous()).messageId, afterId)) {
                                    anchorIndex = back.nextIndex();
                                    break;
                                }
                            }
                        }
                        // Matching starts just after the anchor; with no anchor id, a blank one or
                        // one not found, it starts at index 0.
                        int startIndex = anchorIndex >= 0 ? anchorIndex + 1 : 0;
                        Sequence messageSequence = CollectionsKt.asSequence(messages);
                        Sequence remaining = SequencesKt.drop(SequencesKt.withIndex(messageSequence), startIndex);
                        // With false as the flag, FilteringSequence keeps only the indexed
                        // messages for which MessageLambdas.EXCLUDED returns false.
                        FilteringSequence filtered = new FilteringSequence(remaining, false, MessageLambdas.EXCLUDED);
                        Iterable candidateIterable = SequencesKt.toList(SequencesKt.map(filtered, MessageLambdas.TO_CANDIDATE));
                        ArrayList candidates = new ArrayList();
                        for (Object candidateItem : candidateIterable) {
                            if (!matchedKeys.contains(((IndexedMessage) candidateItem).index)) {
                                candidates.add(candidateItem);
                            }
                        }
                        IndexedMessage match = null;
                        for (Object candidateObject : candidates) {
                            IndexedMessage candidate = (IndexedMessage) candidateObject;
                            MessageDto serverMessage = candidate.message;
                            MessageDto pendingBody = pendingMessage.message;
                            // Only user messages can match a pending submission; every other role
                            // is skipped.
                            if (!Intrinsics.areEqual(serverMessage.role, "user")) {
                                continue;
                            }
                            String serverText = AppHelpersKt.extractTextContent(serverMessage);
                            String pendingText = AppHelpersKt.extractTextContent(pendingBody);
                            if (!StringsKt.isBlank(pendingText) && !StringsKt.isBlank(serverText)) {
                                // Equal text matches first. Both texts must be non-blank for any
                                // text test, so two empty messages never match on text alone.
                                if (serverText.equals(pendingText)) {
                                    match = candidate;
                                    break;
                                }
                                // Containment in either direction counts only when the pending
                                // text has at least 12 characters. "ok" must match exactly, while
                                // "please run the tests" matches "please run the tests now".
                                if (pendingText.length() >= 12 && (StringsKt.contains(serverText, pendingText, false) || StringsKt.contains(pendingText, serverText, false))) {
                                    match = candidate;
                                    break;
                                }
                            }
                            // When text does not decide, attachments can: every attachment key of
                            // the pending message must be among the server message's keys or
                            // appear in its text. A pending message with no attachment keys cannot
                            // match this way.
                            ArrayList pendingKeys = AppHelpersKt.attachmentKeys(pendingBody);
                            if (pendingKeys.isEmpty()) {
                                continue;
                            }
                            Set serverKeys = CollectionsKt.toSet(AppHelpersKt.attachmentKeys(serverMessage));
                            boolean allPresent = true;
                            for (Object keyObject : pendingKeys) {
                                String pendingKey = (String) keyObject;
                                if (!serverKeys.contains(pendingKey) && !StringsKt.contains(serverText, pendingKey, false)) {
                                    allPresent = false;
                                    break;
                                }
                            }
                            if (allPresent) {
                                match = candidate;
                                break;
                            }
                        }
                        // Without a match, the first user candidate is claimed anyway and the
                        // pending message is dropped as delivered. If there are no user candidates
                        // and the thread is not working, the last candidate is claimed instead.
                        // Otherwise the message stays pending.
                        if (match == null) {
                            IndexedMessage firstUser = null;
                            for (Object userObject : candidates) {
                                if (Intrinsics.areEqual(((IndexedMessage) userObject).message.role, "user")) {
                                    firstUser = (IndexedMessage) userObject;
                                    break;
                                }
                            }
                            if (firstUser != null) {
                                matchedKeys.add(firstUser.index);
                            } else {
                                IndexedMessage lastCandidate = (IndexedMessage) CollectionsKt.lastOrNull(candidates);
                                if (!summary.isWorking && lastCandidate != null) {
                                    matchedKeys.add(lastCandidate.index);
                                    continue;
                                }
                                stillPending.add(pendingItem);
                            }
                        } else {
                            matchedKeys.add(match.index);
                        }
                    }
                    String threadId = summary.threadId;
                    // The thread's entry is removed once nothing is pending, so the map holds no
                    // empty lists.
                    if (stillPending.isEmpty()) {
                        pendingByThread.remove(threadId);
                    } else {
                        pendingByThread.put(threadId, stillPending);
                        ArrayList pendingParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(stillPending, 10));
                        for (Object stillPendingItem : stillPending) {
                            pendingParts.add(((PendingSubmission) stillPendingItem).message);
                        }
                        // Unconfirmed messages are appended after all server messages, in their
                        // pending order, so the user still sees what was sent.
                        threadView = ThreadViewDto.copy$default(threadView, null, CollectionsKt.plus(messages, pendingParts), null, null, 61);
                    }
                }
                // Returns a copy of the incoming state that carries the reconciled thread view.
                return ChatUiState.copy(it2, null, null, null, null, null, null, null, threadView, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -385, 32767);
            case 6:
                ChatUiState it3 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                ThreadSummaryDto threadSummary = (ThreadSummaryDto) obj3;
                // The new summary becomes the open thread view at once, built from the summary
                // alone.
                ThreadViewDto threadViewDto = new ThreadViewDto(threadSummary, null, null, 62);
                List singletonListOf = CollectionsKt.listOf(threadSummary);
                String str5 = (String) obj2;
                ArrayList arrayList = new ArrayList();
                // Removes entries whose id equals extra, then puts the summary first. With threads
                // [A, B, C], extra "B" and summary B2 the list becomes [B2, A, C]. If extra
                // differs from the summary's own id, an older entry with that id stays in the
                // list.
                for (Object obj6 : it3.threads) {
                    if (!Intrinsics.areEqual(((ThreadSummaryDto) obj6).threadId, str5)) {
                        arrayList.add(obj6);
                    }
                }
                return ChatUiState.copy(it3, null, null, null, CollectionsKt.plus(singletonListOf, arrayList), null, null, null, threadViewDto, null, null, null, null, false, false, null, false, false, false, false, EmptyList.INSTANCE, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2097289, 32767);
            case 7:
                ChatUiState it4 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                SavedSubmission savedSubmission = (SavedSubmission) obj2;
                boolean z2 = savedSubmission.newThread;
                String str6 = (String) obj3;
                // The string in capture goes into the state, and the status text is one of two
                // fixed messages, chosen by whether the saved submission opened a new thread.
                return ChatUiState.copy(it4, null, null, null, null, null, null, null, null, null, null, null, str6, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, z2 ? "새 대화를 열었습니다." : "Codex가 메시지를 접수했습니다.", -2049, 16383);
            case 8:
                ChatUiState result = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                ResolvedConnection resolvedConnection = (ResolvedConnection) obj3;
                String baseUrl = resolvedConnection.baseUrl;
                SessionDto sessionDto = (SessionDto) obj2;
                String workspaceLabel = sessionDto.workspaceName;
                // Falls back to the workspace path only when the name is null; a blank name is
                // used as it is.
                String statusMessage = "작업 폴더 변경 · " + (workspaceLabel == null ? sessionDto.workspacePath : workspaceLabel);
                // A connection change replaces the base URL, session, mode and supervisor status
                // and URL, empties the thread list and sets the load state to Loading. The direct
                // server URL is carried over from the current state.
                return ChatUiState.copy(result, baseUrl, result.directServerUrl, sessionDto, EmptyList.INSTANCE, null, null, LoadState.Loading, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, resolvedConnection.mode, null, null, resolvedConnection.supervisorStatus, resolvedConnection.supervisorUrl, null, false, false, false, null, false, false, false, false, null, statusMessage, 1073739568, 16371);
            case 9:
                ChatUiState it5 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Stores the speech session's merge of the text held in extra, together with an
                // empty list in another field.
                return ChatUiState.copy(it5, null, null, null, null, null, null, null, null, null, ((SpeechSession) obj3).merge((String) obj2), null, null, false, false, null, false, false, false, false, EmptyList.INSTANCE, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2097665, 32767);
            case 10:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                // Only IllegalArgumentException from the handler is caught and shown as a short
                // toast (duration 0); any other exception reaches the caller.
                try {
                    ((UriHandler) obj3).openUri(url);
                } catch (IllegalArgumentException e) {
                    Toast.makeText((Context) obj2, "링크를 열 수 없습니다.", 0).show();
                }
                return unit;
            case 11:
                String selectedRole = (String) obj;
                Intrinsics.checkNotNullParameter(selectedRole, "label");
                // Reverse lookup from label to key: the first entry in the map's iteration order
                // whose value equals the label wins, so duplicate labels resolve to the earliest
                // key.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj3).entrySet()) {
                    if (Intrinsics.areEqual(entry.getValue(), selectedRole)) {
                        ((MutableIntState) obj2).setIntValue(((Number) entry.getKey()).intValue());
                        return unit;
                    }
                }
                // A label that is not among the map's values throws, so the map must hold every
                // label the caller can pass.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 12:
                String label = (String) obj;
                Intrinsics.checkNotNullParameter(label, "label");
                // Same reverse lookup as kind 11, but the key is a String and goes into a
                // MutableState rather than an int state.
                for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) obj3).entrySet()) {
                    if (Intrinsics.areEqual(entry2.getValue(), label)) {
                        ((MutableState) obj2).setValue((String) entry2.getKey());
                        return unit;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 13:
                int iIntValue = ((Number) obj).intValue();
                final List itemKeys = (List) obj2;
                final Function1 function1 = (Function1) obj3;
                // Maps a position to its key through the captured function; an index outside the
                // list makes List.get throw IndexOutOfBoundsException.
                return function1.invoke(itemKeys.get(iIntValue));
            case 14:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                Lifecycle lifecycle = (Lifecycle) obj3;
                TerminalWebView terminalWebView = (TerminalWebView) obj2;
                // The view connects while the screen is started and goes offline when it stops.
                final LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        terminalWebView.started = true;
                        terminalWebView.scheduleReconnect();
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        terminalWebView.started = false;
                        terminalWebView.goOffline("앱이 백그라운드로 갔습니다.");
                    }
                };
                // The observer is registered now, and the returned object removes it from the
                // lifecycle.
                lifecycle.addObserver(observer);
                // Removing the same observer instance that was added keeps each registration
                // paired with exactly one removal.
                return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
            case 15:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                int stateToken = VoiceScreens.INITIAL_STATE;
                ((MutableState) obj3).setValue(text);
                ((MutableState) obj2).setValue(Boolean.FALSE);
                return unit;
            case 16:
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                long nowMillis = ((MutableLongState) obj3).getLongValue();
                RollingMaxBuckets buckets = (RollingMaxBuckets) obj2;
                // Elapsed time since the buckets' origin, clamped at 0 so a clock reading before
                // the origin draws from bucket 0.
                long jMaxOfLong = Math.max(nowMillis - buckets.origin, 0L);
                float fU = Bridges.toPx(Canvas, 4);
                float two = 2;
                float fU2 = Bridges.toPx(Canvas, two);
                // The newest bar starts half a stroke in from the right edge, shifted left by the
                // fraction of the current 32-step bucket already elapsed. Bar spacing fU is
                // toPx(4) and stroke fU2 is toPx(2). For elapsed 80, bucket 2 is newest and the
                // remainder 16 shifts it half a spacing, so bars scroll smoothly.
                float fD = Bridges.getWidth(Bridges.getSize(Canvas)) - fU2 / two - jMaxOfLong % 32L * fU / 32L;
                long j2 = jMaxOfLong / 32L;
                // Walks leftward one spacing and one bucket per bar until the x position passes
                // the left edge.
                while (fD >= 0.0f) {
                    // Level of the newest of the last four buckets still stored, faded by its age.
                    float level = 0.0f;
                    // With four ages the factors are 1, 0.75, 0.5 and 0.25. If bucket 10 is absent
                    // but bucket 9 is stored with value 0.8, the bar for 10 shows 0.6. The search
                    // stops at negative bucket ids.
                    for (int age = 0; age < 4; age++) {
                        long bucketId = j2 - age;
                        if (bucketId < 0L) {
                            break;
                        }
                        int slot = (int) (bucketId % 160);
                        // The ring has 160 slots, and a slot counts only when its stored key
                        // equals the bucket id. This rejects values left behind from a bucket 160
                        // steps earlier.
                        if (buckets.bucketKeys[slot] == bucketId) {
                            level = (1.0f - age * 0.25f) * buckets.bucketValues[slot];
                            break;
                        }
                    }
                    // The half height scales with the level inside the height minus one stroke, so
                    // a full bar never crosses the canvas edges.
                    float halfHeight = (Bridges.getHeight(Bridges.getSize(Canvas)) - fU2) * 0.5f * level;
                    // The extra 0.1 gives a zero-level bar a tiny length, so it still draws as a
                    // dot. Silent bars use a copy of barColor made with 0.48, and bars with any
                    // level use the active color.
                    Bridges.drawLineDefault(Canvas, level > 0.0f ? VoiceScreens.activeBarColor : Bridges.copyDefault(VoiceScreens.barColor, 0.48f, 0.0f, 0.0f, 0.0f, 14), OffsetKt.Offset(fD, Bridges.offsetGetY(Bridges.getCenter(Canvas)) - halfHeight), OffsetKt.Offset(fD, Bridges.offsetGetY(Bridges.getCenter(Canvas)) + halfHeight + 0.1f), fU2, 1, null, 0.0f, null, 0, 480);
                    fD -= fU;
                    j2 += -1L;
                }
                return unit;
            case 17:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                InfiniteTransition holder = (InfiniteTransition) obj3;
                InfiniteTransition.TransitionAnimationState h = (InfiniteTransition.TransitionAnimationState) obj2;
                // Registration and the refresh flag set to true happen on every entry of the
                // effect (InfiniteTransition.addAnimation).
                holder.addAnimation$animation_core_release(h);
                // The returned DisposeTask keeps the holder and animation state for the effect's
                // disposal.
                return new DisposeTask(holder, 2, h);
            case 18:
                AnimationScope stateEntry = (AnimationScope) obj;
                Object current = stateEntry.getValue();
                Function2 function2 = (Function2) obj3;
                // The velocity vector is converted through the captured converter so the callback
                // receives the current value and velocity as values of the animated type.
                Object objQ = ((TwoWayConverter) obj2).getConvertFromVector().invoke(stateEntry.getVelocityVector());
                function2.invoke(current, objQ);
                return unit;
            case 19:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                // Transition.animateTo's frame loop runs from the effect on, and leaving the
                // composition disposes nothing (the loop ends with the scope).
                BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new TransitionFrameLoop((Transition) obj2));
                // The returned disposal does nothing; the launched loop depends only on the
                // captured scope.
                return (DisposableEffectResult) () -> { };
            case 20:
                DisposableEffectScope DisposableEffect3 = (DisposableEffectScope) obj;
                Transition h0Holder = (Transition) obj3;
                Transition.TransitionAnimationState e0Entry = (Transition.TransitionAnimationState) obj2;
                // Transition.addAnimation: the animation joins the transition's animation list.
                h0Holder.addAnimation$animation_core_release(e0Entry);
                // The returned DisposeTask keeps the transition and its animation state for
                // disposal.
                return new DisposeTask(h0Holder, 3, e0Entry);
            case 21:
                LayoutNodeDrawScope DrawWithCache = (LayoutNodeDrawScope) obj;
                // Content is drawn first, so the path filled with the brush lies on top of it.
                DrawWithCache.drawContent();
                Bridges.drawPathDefault(DrawWithCache, ((Outline.Generic) obj3).getPath(), (Brush) obj2, 0.0f, null, null, 0, 60);
                return unit;
            case 22:
                LayoutNodeDrawScope DrawWithCache2 = (LayoutNodeDrawScope) obj;
                DrawWithCache2.drawContent();
                // Same overlay as kind 21, but with a path captured directly instead of one taken
                // from a generic outline.
                Bridges.drawPathDefault(DrawWithCache2, (Path) obj3, (Brush) obj2, 0.0f, null, null, 0, 60);
                return unit;
            case 23:
                Throwable th = (Throwable) obj;
                ((MutableInteractionSource) obj3).tryEmit((Interaction) obj2);
                return unit;
            case 24:
                Throwable th2 = (Throwable) obj;
                // BringIntoViewRequestPriorityQueue.enqueue's cancellation handler: the cancelled
                // request leaves the queue.
                GestureInternals.removeRequest((BringIntoViewRequestPriorityQueue) obj3, (ContentInViewNode.Request) obj2);
                return unit;
            case 25:
                PointerInputChange change = (PointerInputChange) obj;
                VelocityTracker velocityTracker = (VelocityTracker) obj3;
                // The final pointer change is added before the velocity is computed, so the
                // release position counts.
                VelocityTrackerKt.addPointerInputChange(velocityTracker, change);
                ProvidableCompositionLocal compositionLocal = CompositionLocalsKt.getLocalViewConfiguration();
                DragGestureNode gestureNode = (DragGestureNode) obj2;
                // The maximum fling velocity comes from the node's current LocalViewConfiguration
                // and is used for both axes.
                float maxVelocity = ((ViewConfiguration) CompositionLocalConsumerModifierNodeKt.currentValueOf(gestureNode, compositionLocal)).getMaximumFlingVelocity();
                long maximumVelocity = AppHelpersKt.packFloats(maxVelocity, maxVelocity);
                // A maximum that is not positive on both axes throws IllegalStateException before
                // any velocity is computed.
                if (!(Bridges.velocityGetX(maximumVelocity) > 0.0f) || !(Bridges.velocityGetY(maximumVelocity) > 0.0f)) {
                    InlineClassHelperKt.throwIllegalStateException("maximumVelocity should be a positive value. You specified=" + Bridges.toString(maximumVelocity));
                    throw null;
                }
                // Each axis's velocity is capped by its component of the maximum.
                long velocity = GestureInternals.calculateVelocity(velocityTracker, maximumVelocity);
                // The tracker is reset so the next drag starts without samples from this one.
                velocityTracker.resetTracking();
                SendChannel channel = GestureInternals.dragChannel(gestureNode);
                if (channel != null) {
                    // NaN components become 0 before the stop event is sent. trySend does not
                    // suspend, and with no channel the stop event is not sent.
                    Bridges.trySend(channel, GestureInternals.dragStopped(AppHelpersKt.packFloats(Float.isNaN(Bridges.velocityGetX(velocity)) ? 0.0f : Bridges.velocityGetX(velocity), !Float.isNaN(Bridges.velocityGetY(velocity)) ? Bridges.velocityGetY(velocity) : f2)));
                }
                return unit;
            case 26:
                long j4 = GestureInternals.dragDelta((DragEvent.DragDelta) obj);
                // The node (AnchoredDraggableNode) is private to its file, so it stays an Object.
                Object dragNode = obj2;
                // The delta's sign is flipped when the node drags reversed.
                long jJ2 = GestureInternals.reverseIfNeeded(dragNode, j4);
                float fF = GestureInternals.toFloat(dragNode, jJ2);
                AnchoredDraggableState draggableState = GestureInternals.stateOf(dragNode);
                AnchoredDragScope offsetTarget = (AnchoredDragScope) obj3;
                // A NaN offset counts as 0 before the delta is added.
                float f4 = (!Float.isNaN(draggableState.getOffset()) ? draggableState.getOffset() : f2) + fF;
                float fFloatValue = draggableState.getAnchors().minAnchor();
                float fMax = draggableState.getAnchors().maxAnchor();
                // The new offset is clamped between the smallest and largest anchors and passed
                // with a velocity of 0. From offset 100 with anchors 0 to 200, a delta of -30
                // gives 70 and a delta of 150 gives 200.
                offsetTarget.dragTo(CodexComposables.coerceInFloat(f4, fFloatValue, fMax), 0.0f);
                return unit;
            case 27:
                long j5 = GestureInternals.dragDelta((DragEvent.DragDelta) obj);
                // ScrollingLogic.singleAxisOffset: only the component along the orientation stays.
                if (!((ScrollingLogic) obj2).isVertical()) {
                    // For a vertical scroller, a delta of (5, 12) becomes (0, 12); for a
                    // horizontal one it becomes (5, 0).
                    j5 = Bridges.copyDefault(j5, 0.0f, f2, 1);
                } else {
                    j5 = Bridges.copyDefault(j5, f2, 0.0f, 2);
                }
                // ScrollingLogic.scrollByWithOverscroll from user input: through the overscroll
                // effect while the state can scroll either way, else straight to the scroll.
                GestureInternals.scrollByWithOverscroll((NestedScrollScope) obj3, j5);
                return unit;
            case 28:
                ((Number) obj).longValue();
                UpdatableAnimationState animationState = (UpdatableAnimationState) obj3;
                float f5 = animationState.getValue();
                // The accumulated value is reset before the callback runs, so each amount is
                // delivered once. A value of 7.5 is passed on and the state reads 0 afterwards.
                animationState.setValue(0.0f);
                ((Function1) obj2).invoke(Float.valueOf(f5));
                return unit;
            default:
                DisposableEffectScope DisposableEffect4 = (DisposableEffectScope) obj;
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) obj3;
                View view = (View) obj2;
                // WindowInsetsHolder.incrementAccessors: the inset listener (insets, attach state
                // and insets animation) is installed only for the first user, insets requested
                // when the view is attached; later entries just raise the count.
                insetsHolder.incrementAccessors(view);
                // The returned DisposeTask keeps the holder and view, so disposal can undo this
                // accessor count.
                return new DisposeTask(insetsHolder, 4, view);
        }
    }
}
