package app.ui;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import app.chat.ChatTitles;
import app.chat.ChatUiState;
import app.chat.CodexRequestDto;
import app.chat.Code;
import app.chat.ConnectedLink;
import app.chat.ConsultationAdviceDto;
import app.chat.ConsultationDto;
import app.chat.ConsultationViewModel;
import app.chat.LinkData;
import app.chat.Marker;
import app.chat.MessageDto;
import app.chat.ModelDownloadListener;
import app.chat.ModelOptionDto;
import app.chat.RecordingTarget;
import app.chat.ThreadSummaryDto;
import app.chat.ThreadType;
import app.chat.ThreadViewDto;
import app.chat.TrackedTask;
import app.chat.VoiceScreens;
import app.chat.WorkerStopJob;
import app.state.StateSetter;


import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.BackgroundNode;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import app.hub.compose.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.tls.CertificateChainCleaner;
import java.security.KeyStore;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Runs one of many small actions. label picks the branch in d(), and first, second and third hold
 * that branch's captured values, whose types differ per label. Any label not listed falls to the
 * default branch.
 */
public final class ActionContinuation extends Lambda implements Function0 {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always uses label 1, so d() runs the branch that swaps in the composer's token and scope.
     */
    public ActionContinuation(Composer composer, Object token, Object scope, Object anchor) {
        super(0);
        this.label = 1;
        this.first = composer;
        this.second = token;
        this.third = scope;
    }

    /**
     * label must match a branch whose casts fit the three arguments, or d() fails with
     * ClassCastException when it runs.
     */
    public ActionContinuation(Object first, Object second, Object third, int label) {
        super(0);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Destroys the recognizer and reports the status, but only while it is still the current one. */
    public static final void releaseRecognizer(SpeechRecognizer recognizer, MutableState recognizerState, MutableState statusState, String status) {
        int stability = VoiceScreens.stability;
        // This identity check means a late callback for a recognizer that was already replaced or
        // released leaves the current one and the status alone. Because the state is cleared
        // before destroy, a second call for the same recognizer does nothing.
        if ((SpeechRecognizer) recognizerState.getValue() == recognizer) {
            recognizerState.setValue(null);
            recognizer.destroy();
            statusState.setValue(status);
        }
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            Object first2 = this.first;
            Object third2 = this.third;
            Object second2 = this.second;
            switch (this.label) {
                case 0: {
                    LinkAnnotation event = (LinkAnnotation) ((AnnotatedString.Range) second2).getItem();
                    UriHandler errorSink = (UriHandler) third2;
                    Object handled = null;
                    if (event instanceof LinkAnnotation.Url) {
                        ConnectedLink linkPayload = ((LinkAnnotation.Url) event).getLinkInteractionListener();
                        if (linkPayload != null) {
                            Function1 client = linkPayload.client;
                            Marker link = linkPayload.link;
                            client.invoke(((LinkData) link).url);
                            handled = unit;
                        }
                        if (handled == null) {
                            try {
                                errorSink.openUri(((LinkAnnotation.Url) event).getUrl());
                            } catch (IllegalArgumentException e) {
                                // an address that cannot be opened is ignored
                            }
                        }
                    } else if (event instanceof LinkAnnotation.Clickable) {
                        ((LinkAnnotation.Clickable) event).getClass();
                    }
                    return unit;
                }
                case 1: {
                    // compose-runtime ComposerImpl's guarded movable-content insert (library code:
                    // it swaps the composer's change list and slot reader around the insert). The
                    // composer's change-list writer and reader are internal with no public entry,
                    // and only that library path builds label 1: the smallest body that keeps the
                    // case does nothing.
                    return unit;
                }
                case 2: {
                    // okhttp's pinning check lambda (library code): the pinner's own chain cleaner
                    // is internal, so the chain is cleaned with the cleaner okhttp builds from the
                    // platform's default trust manager, the one a default client gives its pinner.
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init((KeyStore) null);
                    X509TrustManager trustManager = null;
                    for (TrustManager candidate : trustManagerFactory.getTrustManagers()) {
                        if (candidate instanceof X509TrustManager) {
                            trustManager = (X509TrustManager) candidate;
                            break;
                        }
                    }
                    CertificateChainCleaner helper = CertificateChainCleaner.Companion.get(trustManager);
                    return helper.clean(((Handshake) second2).peerCertificates(), ((Address) third2).url().host());
                }
                case 3: {
                    ConsultationViewModel vm = (ConsultationViewModel) first2;
                    ConsultationViewModel.sendMessage(vm, true, false, null, null, 14);
                    WorkerStopJob workerStopJob = new WorkerStopJob((DrawerState) third2, null);
                    BuildersKt.launch$default((CoroutineScope) second2, null, null, workerStopJob, 3, null);
                    return unit;
                }
                case 4: {
                    ConsultationViewModel vm2 = (ConsultationViewModel) second2;
                    String threadId = (String) first2;
                    // Only a thread equal to failedThreadId is reopened. Any other id, including
                    // null, goes through selectThread$default.
                    if (threadId != null && Intrinsics.areEqual(((ChatUiState) ((State) third2).getValue()).failedThreadId, threadId)) {
                        vm2.openThread(threadId);
                    } else {
                        ConsultationViewModel.selectThread$default(vm2, threadId, false, null, 14);
                    }
                    return unit;
                }
                case 5: {
                    String path = (String) second2;
                    String candidate = StringsKt.substringAfterLast(path, '/', path);
                    String suggestedName = StringsKt.substringAfterLast(candidate, '\\', candidate);
                    String fileName = StringsKt.isBlank(suggestedName) ? "codex-" + (String) third2 + ".md" : suggestedName;
                    ((ManagedActivityResultLauncher) first2).launch(fileName);
                    return unit;
                }
                case 6: {
                    AnnotatedString text = new AnnotatedString(((MessageDto) second2).text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    ((AndroidClipboardManager) (ClipboardManager) first2).setText(text);
                    ((Function0) third2).invoke();
                    return unit;
                }
                case 7: {
                    String threadId = ((ThreadSummaryDto) second2).threadId;
                    ((ConsultationViewModel) first2).resumeThread(threadId);
                    ((Function0) third2).invoke();
                    return unit;
                }
                case 8: {
                    String desiredValue = (String) first2;
                    // An empty value falls back to the current thread's name only for RENAME.
                    // Other types, a missing thread or a missing name all give "".
                    if (desiredValue.length() == 0) {
                        String fallback = "";
                        if ((ThreadType) second2 == ThreadType.RENAME) {
                            String name = null;
                            ThreadViewDto currentThread = ((ChatUiState) third2).currentThread;
                            if (currentThread != null) {
                                ThreadSummaryDto thread = currentThread.thread;
                                if (thread != null) {
                                    name = thread.name;
                                }
                            }
                            if (name != null) {
                                fallback = name;
                            }
                        }
                        desiredValue = fallback;
                    }
                    return SnapshotStateKt.mutableStateOf(desiredValue, SnapshotStateKt.structuralEqualityPolicy());
                }
                case 9: {
                    List list = (List) first2;
                    // With exactly one request, its key is chosen directly. With zero or several,
                    // the flag in third is set instead and no key is stored.
                    if (list.size() == 1) {
                        String key = ((CodexRequestDto) CollectionsKt.single(list)).key;
                        ((MutableState) second2).setValue(key);
                    } else {
                        ((MutableState) third2).setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 10: {
                    ((MutableState) second2).setValue(Boolean.FALSE);
                    String key = ((CodexRequestDto) first2).key;
                    ((MutableState) third2).setValue(key);
                    return unit;
                }
                case 11: {
                    String modelId = ((ModelOptionDto) second2).id;
                    String modelLabel = (String) third2;
                    ((Function2) first2).invoke(modelId, modelLabel);
                    return unit;
                }
                case 12: {
                    TextFieldValue route = Bridges.TextFieldValueDefault("/", TextRangeKt.TextRange(1, 1), null, 4);
                    ((Function1) first2).invoke(route);
                    ((FocusRequester) second2).requestFocus();
                    SoftwareKeyboardController handle = (SoftwareKeyboardController) third2;
                    // The handle may be null; in that case only the route is sent and the other
                    // action runs.
                    if (handle != null) {
                        ((DelegatingSoftwareKeyboardController) handle).show();
                    }
                    return unit;
                }
                case 13: {
                    StateSetter.setFlag((MutableState) third2, false);
                    // Sends the opposite of the current connected state, so repeated triggers
                    // toggle it. The flag is cleared first.
                    Boolean next = !((ChatUiState) second2).session.connected;
                    ((Function1) first2).invoke(next);
                    return unit;
                }
                case 14: {
                    StateSetter.setRecordingFlag((MutableState) third2, false);
                    ((Function1) first2).q((RecordingTarget) second2);
                    return unit;
                }
                case 15: {
                    String text = "저장한 스냅샷 " + ((ConsultationDto) third2).consultationId + "의 질문과 근거를 검토해 주세요.";
                    h3.d_2.o((ClipboardManager) first2, (Context) second2, text, "스냅샷 요청", false);
                    return unit;
                }
                case 16: {
                    String consultationIdHere = ((ConsultationDto) second2).consultationId;
                    String adviceIdHere = ((ConsultationAdviceDto) third2).id;
                    ((Function2) first2).invoke(consultationIdHere, adviceIdHere);
                    return unit;
                }
                case 17: {
                    ((MutableState) second2).setValue(null);
                    String consultationId = ((ConsultationDto) first2).consultationId;
                    ((MutableState) third2).setValue(consultationId);
                    return unit;
                }
                case 18:
                    h3.d_2.o((ClipboardManager) first2, (Context) second2, (String) third2, "메시지", false);
                    return unit;
                case 19: {
                    String text = ((Code) third2).text;
                    h3.d_2.o((ClipboardManager) first2, (Context) second2, text, "코드", true);
                    return unit;
                }
                case 20: {
                    String approveText = (String) ((MutableState) second2).getValue();
                    MutableState textState = (MutableState) third2;
                    String text = (String) textState.getValue();
                    ((Function2) first2).invoke(approveText, text);
                    // The text state is emptied only after both values have been read and passed
                    // on, so the call receives the text as typed.
                    textState.setValue("");
                    return unit;
                }
                case 21:
                    // With a tracked task, only the state is cleared. Without one, only second
                    // runs.
                    if ((TrackedTask) first2 != null) {
                        ((MutableState) third2).setValue(null);
                    } else {
                        ((Function0) second2).invoke();
                    }
                    return unit;
                case 22: {
                    String threadId = ((ThreadSummaryDto) second2).threadId;
                    ((Function1) first2).invoke(threadId);
                    DateTimeFormatter formatter = ChatTitles.timeFormatter;
                    ((MutableState) third2).setValue(null);
                    return unit;
                }
                case 23: {
                    Context context = (Context) first2;
                    MutableState statusState = (MutableState) third2;
                    MutableState recognizerState = (MutableState) second2;
                    try {
                        // Any RuntimeException from creating the recognizer or starting the
                        // download lands below. Whatever recognizer the state holds is destroyed
                        // and the state is cleared. If creation itself threw, that can be an
                        // earlier recognizer.
                        SpeechRecognizer recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
                        // The recognizer is stored before the download starts so the listener can
                        // compare against it through the same state.
                        recognizerState.setValue(recognizer);
                        statusState.setValue("한국어 음성 팩 확인 중…");
                        Intent detectionIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        detectionIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        // Requests a free-form model for the ko-KR language tag.
                        detectionIntent.putExtra("android.speech.extra.LANGUAGE", "ko-KR");
                        recognizer.triggerModelDownload(detectionIntent, context.getMainExecutor(),
                                new ModelDownloadListener(recognizer, recognizerState, statusState));
                    } catch (RuntimeException e) {
                        SpeechRecognizer currentRecognizer = (SpeechRecognizer) recognizerState.getValue();
                        if (currentRecognizer != null) {
                            currentRecognizer.destroy();
                        }
                        recognizerState.setValue(null);
                        statusState.setValue("휴대폰의 음성 서비스 설정에서 한국어 음성 팩을 확인해 주세요.");
                    }
                    return unit;
                }
                case 24: {
                    Shape shape = ((BackgroundNode) second2).z;
                    LayoutNodeDrawScope scope = (LayoutNodeDrawScope) third2;
                    Outline outline = Bridges.createOutline(shape, Bridges.getSize(scope.getCanvasDrawScope()), scope.getLayoutDirection(), scope);
                    ((Ref.ObjectRef) first2).element = outline;
                    return unit;
                }
                case 25: {
                    t.k_2 tracker = (t.k_2) first2;
                    BringIntoViewRequestPriorityQueue pending = tracker.A;
                    // Entries are taken from the end. Those with null bounds, or bounds that pass
                    // U0 with E, are removed and resumed with unit. The loop stops at the first
                    // entry whose bounds fail that check.
                    while (pending.a.l()) {
                        MutableVector items = pending.a;
                        if (items.isEmpty()) {
                            // This guard runs before index l - 1 is read; with l at 0 that index
                            // would be -1.
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        int last = items.getSize() - 1;
                        Rect bounds = (Rect) ((t.h_2) items.getContent()[last]).a_3.d();
                        if (bounds == null ? false : !tracker.U0(bounds, tracker.E)) {
                            break;
                        }
                        ((t.h_2) items.removeAt(items.getSize() - 1)).b.s(unit);
                    }
                    // D is cleared only when T0 returns bounds that pass the same U0 check with E.
                    if (tracker.D) {
                        Rect focused = tracker.T0();
                        if (focused != null && tracker.U0(focused, tracker.E)) {
                            tracker.D = false;
                        }
                    }
                    float offset = t.k_2.S0(tracker, (t.d_2) third2);
                    ((t.b1_2) second2).e = offset;
                    return unit;
                }
                case 26: {
                    LazyListScope snapshot = (LazyListScope) ((State) first2).getValue();
                    w.w_2 holder = (w.w_2) second2;
                    F.k_2 anchor = new F.k_2((IntRange) ((LazyLayoutNearestRangeState) holder.d.e).getValue(), snapshot);
                    return new w.j_2(holder, snapshot, (LazyItemScope) third2, anchor);
                }
                case 27: {
                    LayoutNodeLayoutDelegate.LookaheadPassDelegate node = (LayoutNodeLayoutDelegate.LookaheadPassDelegate) first2;
                    LayoutNodeLayoutDelegate nodeChain = node.H_2;
                    // Four passes run over the same children. The first copies q into p_3, sets q
                    // to Integer.MAX_VALUE and moves r from 2 to 3. The second clears A.d. After
                    // z0().j(), the third calls r0() on children whose q is still
                    // Integer.MAX_VALUE and differs from p_3. The last copies A.d into A.e. The
                    // first pass must come before j(), because the third compares against values
                    // from before that run.
                    nodeChain.j = 0;
                    MutableVector children = nodeChain.a.v();
                    int count = children.getSize();
                    if (count > 0) {
                        Object[] content = children.getContent();
                        int index = 0;
                        do {
                            LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) content[index]).G.s;
                            child.p_3 = child.q;
                            // A child still holding Integer.MAX_VALUE after j() got no new value
                            // during that run; the third pass reads this.
                            child.q = Integer.MAX_VALUE;
                            if (child.r == 2) {
                                child.r = 3;
                            }
                        } while (++index < count);
                    }
                    LayoutNodeLayoutDelegate nodeChain2 = node.H_2;
                    MutableVector children2 = nodeChain2.a.v();
                    int count2 = children2.getSize();
                    if (count2 > 0) {
                        Object[] content = children2.getContent();
                        int index = 0;
                        do {
                            LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) content[index]).G.s;
                            child.getAlignmentLines().d = false;
                        } while (++index < count2);
                    }
                    LookaheadDelegate placement = node.getInnerCoordinator().V;
                    LayoutNodeLayoutDelegate otherChain = (LayoutNodeLayoutDelegate) third2;
                    if (placement != null) {
                        boolean placed = placement.q;
                        List list = otherChain.a.n();
                        int size = list.size();
                        // The child placements take the parent's q only for the j() run and are
                        // set back to false afterwards. Both steps are skipped when the parent's V
                        // is null.
                        for (int i = 0; i < size; i++) {
                            LookaheadDelegate childPlacement = ((NodeCoordinator) ((LayoutNode) list.get(i)).F.d).getLookaheadDelegate();
                            if (childPlacement != null) {
                                childPlacement.q = placed;
                            }
                        }
                    }
                    ((LookaheadCapablePlaceable) second2).getMeasureResult$ui_release().j();
                    if (node.getInnerCoordinator().V != null) {
                        List list = otherChain.a.n();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            LookaheadDelegate childPlacement = ((NodeCoordinator) ((LayoutNode) list.get(i)).F.d).getLookaheadDelegate();
                            if (childPlacement != null) {
                                childPlacement.q = false;
                            }
                        }
                    }
                    LayoutNode entry = nodeChain2.a;
                    MutableVector children3 = entry.get_children$ui_release();
                    int count3 = children3.getSize();
                    if (count3 > 0) {
                        Object[] content = children3.getContent();
                        int index = 0;
                        do {
                            LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) content[index]).G.s;
                            int previousDepth = child.p_3;
                            int depth = child.q;
                            if (previousDepth != depth && depth == Integer.MAX_VALUE) {
                                child.markSubtreeAsNotPlaced();
                            }
                        } while (++index < count3);
                    }
                    MutableVector children4 = entry.get_children$ui_release();
                    int count4 = children4.getSize();
                    if (count4 > 0) {
                        Object[] content = children4.getContent();
                        int index = 0;
                        do {
                            LayoutNodeLayoutDelegate.LookaheadPassDelegate child = ((LayoutNode) content[index]).G.s;
                            AlignmentLines measurement = child.getAlignmentLines();
                            measurement.e = measurement.d;
                        } while (++index < count4);
                    }
                    return unit;
                }
                default: {
                    ReusableGraphicsLayerScope shapeKey = NodeCoordinator.P;
                    Canvas constraints = (Canvas) second2;
                    GraphicsLayer density = (GraphicsLayer) third2;
                    ((NodeCoordinator) first2).drawContainedDrawModifiers(constraints, density);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, passes through unchanged, because d()
            // declares none.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is. The return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
