package app.ui;

import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import app.chat.ChatUiState;
import app.chat.CodexRequestDto;
import app.chat.Code;
import app.chat.ConsultationAdviceDto;
import app.chat.ConsultationDto;
import app.chat.ConsultationViewModel;
import app.chat.MessageDto;
import app.chat.ModelDownloadListener;
import app.chat.ModelOptionDto;
import app.chat.RecordingTarget;
import app.chat.ThreadSummaryDto;
import app.chat.ThreadType;
import app.chat.ThreadViewDto;
import app.chat.TrackedTask;
import app.chat.WorkerStopJob;


import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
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
import app.codex.ui.AppUtils;
import androidx.compose.ui.text.LinkInteractionListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Address;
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
                        // compose-foundation's link click (library code): a link with a listener (the
                        // app's ConnectedLink) is handed to it, any other URL is opened.
                        LinkInteractionListener linkPayload = ((LinkAnnotation.Url) event).getLinkInteractionListener();
                        if (linkPayload != null) {
                            linkPayload.onClick(event);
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
                    vm.sendMessage(true);
                    WorkerStopJob workerStopJob = new WorkerStopJob((DrawerState) third2, null);
                    BuildersKt.launch((CoroutineScope) second2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) workerStopJob);
                    return unit;
                }
                case 4: {
                    ConsultationViewModel vm2 = (ConsultationViewModel) second2;
                    String threadId = (String) first2;
                    // Only a thread equal to failedThreadId is reopened. Any other id, including
                    // null (the list itself failed), reads the session and list again.
                    if (threadId != null && Intrinsics.areEqual(((ChatUiState) ((State) third2).getValue()).failedThreadId, threadId)) {
                        vm2.openThread(threadId);
                    } else {
                        vm2.refresh(threadId);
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
                    // The control dialog's thread choice: the view model selects and opens it.
                    ((ConsultationViewModel) first2).selectThread(threadId);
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
                    ((MutableState) third2).setValue(Boolean.FALSE);
                    // The model menu's fast-mode item: sends the opposite of the session's fast
                    // mode, so repeated triggers toggle it. The flag is cleared first.
                    Boolean next = !((ChatUiState) second2).session.fastMode;
                    ((Function1) first2).invoke(next);
                    return unit;
                }
                case 14: {
                    ((MutableState) third2).setValue(Boolean.FALSE);
                    ((Function1) first2).invoke((RecordingTarget) second2);
                    return unit;
                }
                case 15: {
                    String text = "저장한 스냅샷 " + ((ConsultationDto) third2).consultationId + "의 질문과 근거를 검토해 주세요.";
                    AppUtils.copyTextToClipboard((ClipboardManager) first2, (Context) second2, text, "스냅샷 요청", false);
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
                    AppUtils.copyTextToClipboard((ClipboardManager) first2, (Context) second2, (String) third2, "메시지", false);
                    return unit;
                case 19: {
                    String text = ((Code) third2).text;
                    AppUtils.copyTextToClipboard((ClipboardManager) first2, (Context) second2, text, "코드", true);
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
                        SpeechRecognizer previousRecognizer = (SpeechRecognizer) recognizerState.getValue();
                        // The recognizer is stored before the download starts so the listener can
                        // compare against it through the same state.
                        recognizerState.setValue(recognizer);
                        if (previousRecognizer != null) {
                            previousRecognizer.destroy();
                        }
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
                case 24:
                    // compose-foundation BackgroundNode's outline (library code; the app never builds
                    // label 24). The node's shape is private with no public way in: the smallest body
                    // that keeps the case does nothing.
                    return unit;
                case 25:
                    // compose-foundation ContentInViewNode's bring-into-view pass (library code; the
                    // app never builds label 25). Its request queue and animation state are internal
                    // with no public entry: the smallest body that keeps the case does nothing.
                    return unit;
                case 26:
                    // compose-foundation LazyList's item provider (library code; the app never builds
                    // label 26). The provider and its key index map are internal; nothing to return
                    // but unit.
                    return unit;
                case 27:
                    // compose-ui LayoutNodeLayoutDelegate's lookahead children layout (library code;
                    // the app never builds label 27). Its pass delegates and their fields are
                    // internal with no public entry: the smallest body that keeps the case does
                    // nothing.
                    return unit;
                default:
                    // compose-ui NodeCoordinator's draw block (library code; the app never builds
                    // this label). drawContainedDrawModifiers is private: the smallest body that
                    // keeps the case does nothing.
                    return unit;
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
