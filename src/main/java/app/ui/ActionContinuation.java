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

import B.s0_2;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Runs one of many small actions. label picks the branch in d(), and first, second and third hold
 * that branch's captured values, whose types differ per label. Any label not listed falls to the
 * default branch.
 */
public final class ActionContinuation extends y2.k_2 implements x2.a_2 {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always uses label 1, so d() runs the branch that swaps in the composer's token and scope.
     */
    public ActionContinuation(N.q_2 composer, O.a_2 token, N.F0_2 scope, N.a0_2 anchor) {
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
    public static final void releaseRecognizer(SpeechRecognizer recognizer, N.c0_2 recognizerState, N.c0_2 statusState, String status) {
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
    public final Object d() {
        try {
            k2.z_2 unit = k2.z_2.a;
            Object first2 = this.first;
            Object third2 = this.third;
            Object second2 = this.second;
            switch (this.label) {
                case 0: {
                    G0.m_2 event = (G0.m_2) ((G0.d_2) second2).a;
                    y0.W_2 errorSink = (y0.W_2) third2;
                    Object handled = null;
                    if (event instanceof G0.l_2) {
                        ConnectedLink linkPayload = ((G0.l_2) event).c;
                        if (linkPayload != null) {
                            x2.c_2 client = linkPayload.client;
                            Marker link = linkPayload.link;
                            client.q(((LinkData) link).url);
                            handled = unit;
                        }
                        if (handled == null) {
                            try {
                                errorSink.a(((G0.l_2) event).a);
                            } catch (IllegalArgumentException e) {
                                // an address that cannot be opened is ignored
                            }
                        }
                    } else if (event instanceof G0.k_2) {
                        ((G0.k_2) event).getClass();
                    }
                    return unit;
                }
                case 1: {
                    N.q_2 composer = (N.q_2) first2;
                    O.b_2 holder = composer.L;
                    O.a_2 token = (O.a_2) second2;
                    N.F0_2 scope = (N.F0_2) third2;
                    // The token is saved before anything changes so it is put back on every path,
                    // including exceptions thrown from inside the restore block.
                    O.a_2 previousToken = holder.b;
                    N.F0_2 previousScope;
                    int[] savedIds;
                    s0_2 savedUpdates;
                    Throwable error;
                    Throwable outerError;
                    restore: {
                        boolean previousFlag;
                        try {
                            holder.b = token;
                            previousScope = composer.F;
                            savedIds = composer.n;
                            savedUpdates = composer.u;
                            // The ids and updates are cleared only for the scoped work and are
                            // restored below from the saved copies.
                            composer.n = null;
                            composer.u = null;
                            try {
                                composer.F = scope;
                                previousFlag = holder.e;
                            } catch (Throwable th) {
                                error = th;
                                break restore;
                            }
                        } catch (Throwable th) {
                            outerError = th;
                            holder.b = previousToken;
                            throw outerError;
                        }
                        // the content is absent, so the state is restored while the exception propagates
                        try {
                            holder.e = false;
                            throw null;
                        } catch (Throwable th) {
                            try {
                                // The flag is reset to its saved value even though the step before
                                // it failed, and the failure is then passed on.
                                holder.e = previousFlag;
                                throw th;
                            } catch (Throwable th2) {
                                error = th2;
                            }
                        }
                    }
                    // This runs whether the block ended by break or by the caught failure. Scope,
                    // ids and updates are restored before the token, the reverse of the order they
                    // were set.
                    try {
                        composer.F = previousScope;
                        composer.n = savedIds;
                        composer.u = savedUpdates;
                        throw error;
                    } catch (Throwable th) {
                        outerError = th;
                    }
                    holder.b = previousToken;
                    throw outerError;
                }
                case 2: {
                    h3.d_2 helper = ((Z2.f_2) first2).b;
                    return helper.k(((Z2.l_2) second2).a(), ((Z2.a_2) third2).i.d);
                }
                case 3: {
                    ConsultationViewModel vm = (ConsultationViewModel) first2;
                    ConsultationViewModel.sendMessage(vm, true, false, null, null, 14);
                    WorkerStopJob workerStopJob = new WorkerStopJob((K.g0_2) third2, null);
                    I2.B_2.u((I2.y_2) second2, null, null, workerStopJob, 3);
                    return unit;
                }
                case 4: {
                    ConsultationViewModel vm2 = (ConsultationViewModel) second2;
                    String threadId = (String) first2;
                    // Only a thread equal to failedThreadId is reopened. Any other id, including
                    // null, goes through selectThread$default.
                    if (threadId != null && y2.j_2.a(((ChatUiState) ((N.U0) third2).getValue()).failedThreadId, threadId)) {
                        vm2.openThread(threadId);
                    } else {
                        ConsultationViewModel.selectThread$default(vm2, threadId, false, null, 14);
                    }
                    return unit;
                }
                case 5: {
                    String path = (String) second2;
                    String candidate = G2.h_2.z0(path, '/', path);
                    String suggestedName = G2.h_2.z0(candidate, '\\', candidate);
                    String fileName = G2.h_2.h0(suggestedName) ? "codex-" + (String) third2 + ".md" : suggestedName;
                    ((d.i_2) first2).x(fileName);
                    return unit;
                }
                case 6: {
                    G0.f_2 text = new G0.f_2(((MessageDto) second2).text, null, 6);
                    ((y0.h_2) (y0.d0_2) first2).a(text);
                    ((x2.a_2) third2).d();
                    return unit;
                }
                case 7: {
                    String threadId = ((ThreadSummaryDto) second2).threadId;
                    ((ConsultationViewModel) first2).resumeThread(threadId);
                    ((x2.a_2) third2).d();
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
                    return N.d_2.P(desiredValue, N.X_2.o);
                }
                case 9: {
                    List list = (List) first2;
                    // With exactly one request, its key is chosen directly. With zero or several,
                    // the flag in third is set instead and no key is stored.
                    if (list.size() == 1) {
                        String key = ((CodexRequestDto) l2.l_2.K0(list)).key;
                        ((N.c0_2) second2).setValue(key);
                    } else {
                        ((N.c0_2) third2).setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 10: {
                    ((N.c0_2) second2).setValue(Boolean.FALSE);
                    String key = ((CodexRequestDto) first2).key;
                    ((N.c0_2) third2).setValue(key);
                    return unit;
                }
                case 11: {
                    String modelId = ((ModelOptionDto) second2).id;
                    String modelLabel = (String) third2;
                    ((x2.e_2) first2).n(modelId, modelLabel);
                    return unit;
                }
                case 12: {
                    M0.A_2 route = new M0.A_2(4, F1.x_2.j(1, 1), "/");
                    ((x2.c_2) first2).q(route);
                    ((e0.o_2) second2).b();
                    y0.M0_2 handle = (y0.M0_2) third2;
                    // The handle may be null; in that case only the route is sent and the other
                    // action runs.
                    if (handle != null) {
                        ((y0.j0_2) handle).b();
                    }
                    return unit;
                }
                case 13: {
                    StateSetter.setFlag((N.c0_2) third2, false);
                    // Sends the opposite of the current connected state, so repeated triggers
                    // toggle it. The flag is cleared first.
                    Boolean next = !((ChatUiState) second2).session.connected;
                    ((x2.c_2) first2).q(next);
                    return unit;
                }
                case 14: {
                    StateSetter.setRecordingFlag((N.c0_2) third2, false);
                    ((x2.c_2) first2).q((RecordingTarget) second2);
                    return unit;
                }
                case 15: {
                    String text = "저장한 스냅샷 " + ((ConsultationDto) third2).consultationId + "의 질문과 근거를 검토해 주세요.";
                    h3.d_2.o((y0.d0_2) first2, (Context) second2, text, "스냅샷 요청", false);
                    return unit;
                }
                case 16: {
                    String consultationIdHere = ((ConsultationDto) second2).consultationId;
                    String adviceIdHere = ((ConsultationAdviceDto) third2).id;
                    ((x2.e_2) first2).n(consultationIdHere, adviceIdHere);
                    return unit;
                }
                case 17: {
                    ((N.c0_2) second2).setValue(null);
                    String consultationId = ((ConsultationDto) first2).consultationId;
                    ((N.c0_2) third2).setValue(consultationId);
                    return unit;
                }
                case 18:
                    h3.d_2.o((y0.d0_2) first2, (Context) second2, (String) third2, "메시지", false);
                    return unit;
                case 19: {
                    String text = ((Code) third2).text;
                    h3.d_2.o((y0.d0_2) first2, (Context) second2, text, "코드", true);
                    return unit;
                }
                case 20: {
                    String approveText = (String) ((N.c0_2) second2).getValue();
                    N.c0_2 textState = (N.c0_2) third2;
                    String text = (String) textState.getValue();
                    ((x2.e_2) first2).n(approveText, text);
                    // The text state is emptied only after both values have been read and passed
                    // on, so the call receives the text as typed.
                    textState.setValue("");
                    return unit;
                }
                case 21:
                    // With a tracked task, only the state is cleared. Without one, only second
                    // runs.
                    if ((TrackedTask) first2 != null) {
                        ((N.c0_2) third2).setValue(null);
                    } else {
                        ((x2.a_2) second2).d();
                    }
                    return unit;
                case 22: {
                    String threadId = ((ThreadSummaryDto) second2).threadId;
                    ((x2.c_2) first2).q(threadId);
                    DateTimeFormatter formatter = ChatTitles.timeFormatter;
                    ((N.c0_2) third2).setValue(null);
                    return unit;
                }
                case 23: {
                    Context context = (Context) first2;
                    N.c0_2 statusState = (N.c0_2) third2;
                    N.c0_2 recognizerState = (N.c0_2) second2;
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
                    g0.N_2 shape = ((p.p_2) second2).z;
                    x0.G scope = (x0.G) third2;
                    g0.H outline = shape.c(scope.j.d(), scope.getLayoutDirection(), scope);
                    ((y2.u_2) first2).j = outline;
                    return unit;
                }
                case 25: {
                    t.k_2 tracker = (t.k_2) first2;
                    r0.h_2 pending = tracker.A;
                    // Entries are taken from the end. Those with null bounds, or bounds that pass
                    // U0 with E, are removed and resumed with unit. The loop stops at the first
                    // entry whose bounds fail that check.
                    while (pending.a.l()) {
                        P.d_2 items = pending.a;
                        if (items.k()) {
                            // This guard runs before index l - 1 is read; with l at 0 that index
                            // would be -1.
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        int last = items.l - 1;
                        f0.d_2 bounds = (f0.d_2) ((t.h_2) items.j[last]).a_3.d();
                        if (bounds == null ? false : !tracker.U0(bounds, tracker.E)) {
                            break;
                        }
                        ((t.h_2) items.n(items.l - 1)).b.s(unit);
                    }
                    // D is cleared only when T0 returns bounds that pass the same U0 check with E.
                    if (tracker.D) {
                        f0.d_2 focused = tracker.T0();
                        if (focused != null && tracker.U0(focused, tracker.E)) {
                            tracker.D = false;
                        }
                    }
                    float offset = t.k_2.S0(tracker, (t.d_2) third2);
                    ((t.b1_2) second2).e = offset;
                    return unit;
                }
                case 26: {
                    w.i_2 snapshot = (w.i_2) ((N.U0) first2).getValue();
                    w.w_2 holder = (w.w_2) second2;
                    F.k_2 anchor = new F.k_2((D2.d_2) ((x.x_2) holder.d.e).getValue(), snapshot);
                    return new w.j_2(holder, snapshot, (w.c_2) third2, anchor);
                }
                case 27: {
                    x0.J_2 node = (x0.J_2) first2;
                    x0.M_2 nodeChain = node.H_2;
                    // Four passes run over the same children. The first copies q into p_3, sets q
                    // to Integer.MAX_VALUE and moves r from 2 to 3. The second clears A.d. After
                    // z0().j(), the third calls r0() on children whose q is still
                    // Integer.MAX_VALUE and differs from p_3. The last copies A.d into A.e. The
                    // first pass must come before j(), because the third compares against values
                    // from before that run.
                    nodeChain.j = 0;
                    P.d_2 children = nodeChain.a.v();
                    int count = children.l;
                    if (count > 0) {
                        Object[] content = children.j;
                        int index = 0;
                        do {
                            x0.J_2 child = ((x0.E_2) content[index]).G.s;
                            child.p_3 = child.q;
                            // A child still holding Integer.MAX_VALUE after j() got no new value
                            // during that run; the third pass reads this.
                            child.q = Integer.MAX_VALUE;
                            if (child.r == 2) {
                                child.r = 3;
                            }
                        } while (++index < count);
                    }
                    x0.M_2 nodeChain2 = node.H_2;
                    P.d_2 children2 = nodeChain2.a.v();
                    int count2 = children2.l;
                    if (count2 > 0) {
                        Object[] content = children2.j;
                        int index = 0;
                        do {
                            x0.J_2 child = ((x0.E_2) content[index]).G.s;
                            child.A.d = false;
                        } while (++index < count2);
                    }
                    x0.O_2 placement = node.N().V;
                    x0.M_2 otherChain = (x0.M_2) third2;
                    if (placement != null) {
                        boolean placed = placement.q;
                        List list = otherChain.a.n();
                        int size = list.size();
                        // The child placements take the parent's q only for the j() run and are
                        // set back to false afterwards. Both steps are skipped when the parent's V
                        // is null.
                        for (int i = 0; i < size; i++) {
                            x0.O_2 childPlacement = ((x0.a0_2) ((x0.E_2) list.get(i)).F.d).U0();
                            if (childPlacement != null) {
                                childPlacement.q = placed;
                            }
                        }
                    }
                    ((x0.P_2) second2).z0().j();
                    if (node.N().V != null) {
                        List list = otherChain.a.n();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            x0.O_2 childPlacement = ((x0.a0_2) ((x0.E_2) list.get(i)).F.d).U0();
                            if (childPlacement != null) {
                                childPlacement.q = false;
                            }
                        }
                    }
                    x0.E_2 entry = nodeChain2.a;
                    P.d_2 children3 = entry.v();
                    int count3 = children3.l;
                    if (count3 > 0) {
                        Object[] content = children3.j;
                        int index = 0;
                        do {
                            x0.J_2 child = ((x0.E_2) content[index]).G.s;
                            int previousDepth = child.p_3;
                            int depth = child.q;
                            if (previousDepth != depth && depth == Integer.MAX_VALUE) {
                                child.r0();
                            }
                        } while (++index < count3);
                    }
                    P.d_2 children4 = entry.v();
                    int count4 = children4.l;
                    if (count4 > 0) {
                        Object[] content = children4.j;
                        int index = 0;
                        do {
                            x0.J_2 child = ((x0.E_2) content[index]).G.s;
                            x0.F_2 measurement = child.A;
                            measurement.e = measurement.d;
                        } while (++index < count4);
                    }
                    return unit;
                }
                default: {
                    g0.L_2 shapeKey = x0.a0_2.P;
                    g0.r_2 constraints = (g0.r_2) second2;
                    j0.b_2 density = (j0.b_2) third2;
                    ((x0.a0_2) first2).Q0(constraints, density);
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
