package app.chat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.codex.ui.CodexComposables;
import app.core.AppUtils;
import app.core2.AppUtilKt;
import app.shared.AppHelpers;
import app.ui.DisposeTask;
import k2.Unit;
import x2.Function1;
import x2.Function2;
import y2.Intrinsics;
import y2.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * One Function1 serves many call sites. kind selects the behavior, and capture and extra hold that
 * call site's two values, whose types depend on kind.
 */
public final class ActionLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final Object capture;
    public final Object extra;

    public ActionLambda2(Object capture, int kind, Object extra) {
        super(1);
        this.kind = kind;
        this.capture = capture;
        this.extra = extra;
    }

    /**
     * This form is always kind 18, with the mapper from o.o0_2.a as extra.
     */
    public ActionLambda2(Function2 function) {
        super(1);
        this.kind = 18;
        o.n0_2 mapper = o.o0_2.a;
        this.capture = function;
        this.extra = mapper;
    }

    @Override
    public final Object q(final Object obj) {
        float f = 1.0f;
        float f2 = 0.0f;
        Unit unit = Unit.a;
        Object obj2 = this.extra;
        final Object obj3 = this.capture;
        // Each case casts obj, capture and extra to its own types. Pairing a kind with the wrong
        // values throws ClassCastException.
        switch (this.kind) {
            case 0:
                ApkDownloadProgress progress = (ApkDownloadProgress) obj;
                Intrinsics.e(progress, "progress");
                UpdatePanel updatePanel = (UpdatePanel) obj3;
                AppUpdateDialogState updateState = updatePanel.getUpdateState();
                Long totalBytes = progress.totalBytes;
                // A non-positive total means unknown, so the manifest's byte count is used
                // instead. A total of 0 shows the manifest size.
                if (totalBytes.longValue() <= 0) {
                    totalBytes = null;
                }
                updatePanel.setUpdateState(AppUpdateDialogState.copy$default(updateState, false, false, null, progress.downloadedBytes, totalBytes != null ? totalBytes.longValue() : ((AndroidReleaseManifestDto) obj2).bytes, progress.sourceUrl, progress.attempt, null, 271));
                return unit;
            case 1:
                MessagePartDto part = (MessagePartDto) obj;
                Intrinsics.e(part, "part");
                ConversationViewModel conversationViewModel = (ConversationViewModel) obj3;
                conversationViewModel.getClass();
                String str = (String) obj2;
                RemoteClient remoteClient = conversationViewModel.api;
                remoteClient.getClass();
                String str2 = part.url;
                String str3 = part.path;
                // A blank path counts as no path.
                String trim = str3 != null ? G2.h_2.h0(str3) ? null : str3 : null;
                if (trim == null && str2 != null) {
                    String obj4 = G2.h_2.D0(str2).toString();
                    String str4 = G2.h_2.h0(obj4) ? null : G2.o_2.S(obj4, "file://", false) ? str2 : Pattern.compile("^[a-zA-Z]:[\\\\/]").matcher(obj4).find() ? str2 : G2.o_2.S(obj4, "/", false) ? str2 : G2.o_2.S(obj4, "\\", false) ? str2 : Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://").matcher(obj4).find() ? null : str2;
                    trim = str4;
                }
                RemoteImageSource imageSource = null;
                if (trim != null) {
                    // Local paths are never fetched directly. They go through the server's
                    // local-image endpoint with the path as a query parameter.
                    String joinedUrl = RemoteClient.joinUrl(str, "/api/media/local-image");
                    Z2.o_2 baseHttpUrl;
                    try {
                        Z2.n_2 parser = new Z2.n_2();
                        parser.d(null, joinedUrl);
                        baseHttpUrl = parser.a();
                    } catch (IllegalArgumentException e) {
                        baseHttpUrl = null;
                    }
                    if (baseHttpUrl != null) {
                        Z2.n_2 f3 = baseHttpUrl.f();
                        String obj5 = G2.h_2.D0(trim).toString();
                        // The query list is created lazily and holds name and value pairs in
                        // sequence, so the name must be added before its value.
                        if ((ArrayList) f3.i == null) {
                            f3.i = new ArrayList();
                        }
                        List list = (ArrayList) f3.i;
                        Intrinsics.b(list);
                        list.add(Z2.b_2.b("path", 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, 219));
                        List list2 = (ArrayList) f3.i;
                        Intrinsics.b(list2);
                        list2.add(obj5 != null ? Z2.b_2.b(obj5, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, 219) : null);
                        Z2.o_2 imageUrl = f3.a();
                        Z2.m_2 m3 = new Z2.m_2(new String[0]);
                        byte[] bArr = a3.b_2.a;
                        Map emptyMap = l2.u_2.j;
                        // Auth headers are attached here, and the image source takes the built
                        // request's headers and URL.
                        Z2.w_2 request = remoteClient.withAuthHeaders(new Z2.w_2(imageUrl, "GET", m3, null, emptyMap), true);
                        imageSource = new RemoteImageSource(request.c, request.a.h);
                    }
                } else if (str2 != null && !G2.h_2.h0(str2)) {
                    return new RemoteImageSource(AppUtilKt.defaultHeaders(), str2);
                }
                return imageSource;
            case 2:
                String profileId = (String) obj;
                Intrinsics.e(profileId, "profileId");
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) obj3;
                conversationViewModel2.getClass();
                ChatUiState chatUiState = (ChatUiState) conversationViewModel2.conversationStore.p();
                // The switch happens only for a different profile, when nothing is loading and
                // switching is not locked. It resets the chat, cancels any in-flight send, then
                // starts session setup.
                if (!profileId.equals(chatUiState.session.activeCodexHomeProfileId) && !chatUiState.isLoading && !chatUiState.session.accountSwitchLocked) {
                    conversationViewModel2.resetChat(false);
                    I2.m0_2 sendJob = conversationViewModel2.sendJob;
                    if (sendJob != null) {
                        sendJob.a(null);
                    }
                    I2.B_2.u(androidx.lifecycle.Q_2.j(conversationViewModel2), null, null, new SessionInitializer(chatUiState, conversationViewModel2, profileId, null), 3);
                }
                ((N.c0_2) obj2).setValue(Boolean.FALSE);
                return unit;
            case 3:
                TrackedTask task = (TrackedTask) obj;
                Intrinsics.e(task, "task");
                TaskOverview taskOverview = (TaskOverview) ((N.U0) obj3).getValue();
                // Without an overview server, the task is not opened.
                if (taskOverview != null && (str = taskOverview.server) != null) {
                    ((ConversationViewModel) obj2).openTask(str, task.taskId, task);
                    return unit;
                }
                return unit;
            case 4:
                T1.e_2 it = (T1.e_2) obj;
                Intrinsics.e(it, "it");
                c2.p_2 painter = it.b;
                ZoomPanState zoomPanState = (ZoomPanState) obj3;
                // The container size comes from the painter's intrinsic width and height before
                // the flag is set.
                zoomPanState.containerSize = AppHelpers.packSizeFloats(painter.a.getIntrinsicWidth(), painter.a.getIntrinsicHeight());
                ((N.c0_2) obj2).setValue(Boolean.TRUE);
                return unit;
            case 5:
                ChatUiState it2 = (ChatUiState) obj;
                Intrinsics.e(it2, "it");
                c2.n_2 pendingStore = ((ConversationViewModel) obj3).threadCache;
                pendingStore.getClass();
                ThreadViewDto threadView = (ThreadViewDto) obj2;
                Intrinsics.e(threadView, "view");
                LinkedHashMap pendingByThread = pendingStore.a;
                ThreadSummaryDto summary = threadView.summary;
                List pendingList = (List) pendingByThread.get(summary.threadId);
                if (pendingList == null) {
                    pendingList = l2.t_2.j;
                }
                // Pending messages that the server thread already contains (after their anchor message) are dropped;
                // the rest stay pending and are appended to the shown messages.
                if (!pendingList.isEmpty()) {
                    LinkedHashSet matchedKeys = new LinkedHashSet();
                    ArrayList stillPending = new ArrayList();
                    List messages = threadView.messages;
                    for (Object pendingItem : pendingList) {
                        PendingMessage pendingMessage = (PendingMessage) pendingItem;
                        String afterId = pendingMessage.afterMessageId;
                        int anchorIndex = -1;
                        if (afterId != null && !G2.h_2.h0(afterId)) {
                            // The thread is scanned from the end, so the last message with the
                            // anchor id wins. After previous() returns the match, nextIndex() is
                            // that match's own index.
                            ListIterator back = messages.listIterator(messages.size());
                            while (back.hasPrevious()) {
                                if (Intrinsics.a(((ChatMessageDto) back.previous()).id, afterId)) {
                                    anchorIndex = back.nextIndex();
                                    break;
                                }
                            }
                        }
                        // If there is no anchor or it is not found, the whole thread is searched.
                        // If the anchor is at index 4, candidates start at index 5.
                        int startIndex = anchorIndex >= 0 ? anchorIndex + 1 : 0;
                        F2.j_2 messageSequence = new F2.j_2(3, messages);
                        F2.k_2 remaining = F2.m_2.N(new F2.j_2(0, messageSequence), startIndex);
                        F2.g_2 filtered = new F2.g_2(remaining, false, MessageLambdas.EXCLUDED);
                        Iterable candidateIterable = F2.m_2.R(new F2.i_2(1, filtered, MessageLambdas.TO_CANDIDATE));
                        ArrayList candidates = new ArrayList();
                        for (Object candidateItem : candidateIterable) {
                            // This exclusion is what stops two identical pending texts from both
                            // matching the same server message.
                            if (!matchedKeys.contains(((MessageCandidate) candidateItem).key)) {
                                candidates.add(candidateItem);
                            }
                        }
                        MessageCandidate match = null;
                        for (Object candidateObject : candidates) {
                            MessageCandidate candidate = (MessageCandidate) candidateObject;
                            ChatMessageDto serverMessage = candidate.message;
                            ChatMessageDto pendingBody = pendingMessage.message;
                            // Only user messages can match by content. Other roles are still
                            // candidates for the fallbacks below.
                            if (!Intrinsics.a(serverMessage.role, "user")) {
                                continue;
                            }
                            String serverText = AppHelpers.normalizedText(serverMessage);
                            String pendingText = AppHelpers.normalizedText(pendingBody);
                            if (!G2.h_2.h0(pendingText) && !G2.h_2.h0(serverText)) {
                                if (serverText.equals(pendingText)) {
                                    match = candidate;
                                    break;
                                }
                                // Containment in either direction counts only when the pending
                                // text is at least 12 characters, so short texts like "ok" match
                                // only when exactly equal.
                                if (pendingText.length() >= 12 && (G2.h_2.V(serverText, pendingText, false) || G2.h_2.V(pendingText, serverText, false))) {
                                    match = candidate;
                                    break;
                                }
                            }
                            // This attachment match runs even when either text is blank. Every
                            // pending key must be among the server message's keys or appear in its
                            // text. A pending message with no keys never matches here.
                            ArrayList pendingKeys = AppHelpers.attachmentKeys(pendingBody);
                            if (pendingKeys.isEmpty()) {
                                continue;
                            }
                            Set serverKeys = l2.l_2.R0(AppHelpers.attachmentKeys(serverMessage));
                            boolean allPresent = true;
                            for (Object keyObject : pendingKeys) {
                                String pendingKey = (String) keyObject;
                                if (!serverKeys.contains(pendingKey) && !G2.h_2.V(serverText, pendingKey, false)) {
                                    allPresent = false;
                                    break;
                                }
                            }
                            if (allPresent) {
                                match = candidate;
                                break;
                            }
                        }
                        // With no content match, the first user candidate after the anchor is
                        // consumed anyway and the pending message is dropped.
                        if (match == null) {
                            MessageCandidate firstUser = null;
                            for (Object userObject : candidates) {
                                if (Intrinsics.a(((MessageCandidate) userObject).message.role, "user")) {
                                    firstUser = (MessageCandidate) userObject;
                                    break;
                                }
                            }
                            if (firstUser != null) {
                                matchedKeys.add(firstUser.key);
                            } else {
                                // With no user candidate at all, an idle thread consumes the last
                                // candidate and drops the pending message. A running thread, or
                                // one with no candidates, keeps it pending.
                                MessageCandidate lastCandidate = (MessageCandidate) l2.l_2.B0(candidates);
                                if (!summary.running && lastCandidate != null) {
                                    matchedKeys.add(lastCandidate.key);
                                    continue;
                                }
                                stillPending.add(pendingItem);
                            }
                        } else {
                            matchedKeys.add(match.key);
                        }
                    }
                    String threadId = summary.threadId;
                    // The entry is removed when nothing remains, so later calls take the
                    // empty-list path.
                    if (stillPending.isEmpty()) {
                        pendingByThread.remove(threadId);
                    } else {
                        pendingByThread.put(threadId, stillPending);
                        ArrayList pendingParts = new ArrayList(l2.n_2.t0(stillPending, 10));
                        for (Object stillPendingItem : stillPending) {
                            pendingParts.add(((PendingMessage) stillPendingItem).message);
                        }
                        // Pending bodies that still have no server counterpart are appended after
                        // the server messages, keeping their pending order.
                        threadView = ThreadViewDto.copy$default(threadView, null, l2.l_2.I0(messages, pendingParts), null, null, 61);
                    }
                }
                return ChatUiState.copy$default(it2, null, null, null, null, null, null, null, threadView, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -385, 32767);
            case 6:
                ChatUiState it3 = (ChatUiState) obj;
                Intrinsics.e(it3, "it");
                ThreadSummaryDto threadSummary = (ThreadSummaryDto) obj3;
                ThreadViewDto threadViewDto = new ThreadViewDto(threadSummary, null, null, 62);
                List singletonListOf = AppUtils.singletonListOf(threadSummary);
                String str5 = (String) obj2;
                ArrayList arrayList = new ArrayList();
                // The new summary goes first, and every thread whose id equals extra is removed
                // from the rest. If that id is the new summary's own, it is not duplicated.
                for (Object obj6 : it3.threads) {
                    if (!Intrinsics.a(((ThreadSummaryDto) obj6).threadId, str5)) {
                        arrayList.add(obj6);
                    }
                }
                return ChatUiState.copy$default(it3, null, null, null, l2.l_2.I0(singletonListOf, arrayList), null, null, null, threadViewDto, null, null, null, null, false, false, null, false, false, false, false, l2.t_2.j, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2097289, 32767);
            case 7:
                ChatUiState it4 = (ChatUiState) obj;
                Intrinsics.e(it4, "it");
                SavedSubmission savedSubmission = (SavedSubmission) obj2;
                boolean z2 = savedSubmission.newThread;
                String str6 = (String) obj3;
                return ChatUiState.copy$default(it4, null, null, null, null, null, null, null, null, null, null, null, str6, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, z2 ? "새 대화를 열었습니다." : "Codex가 메시지를 접수했습니다.", -2049, 16383);
            case 8:
                ChatUiState result = (ChatUiState) obj;
                Intrinsics.e(result, "it");
                ResolvedConnection resolvedConnection = (ResolvedConnection) obj3;
                String baseUrl = resolvedConnection.baseUrl;
                SessionDto sessionDto = (SessionDto) obj2;
                String workspaceLabel = sessionDto.workspaceLabel;
                // The workspace path is used when there is no label.
                String statusMessage = B.l0_2.k("작업 폴더 변경 · ", workspaceLabel == null ? sessionDto.workspacePath : workspaceLabel);
                // A new connection clears the thread list and puts the view back into Loading.
                return ChatUiState.copy$default(result, baseUrl, result.directServerUrl, sessionDto, l2.t_2.j, null, null, LoadState.Loading, null, null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, resolvedConnection.mode, null, null, resolvedConnection.supervisorStatus, resolvedConnection.supervisorUrl, null, false, false, false, null, false, false, false, false, null, statusMessage, 1073739568, 16371);
            case 9:
                ChatUiState it5 = (ChatUiState) obj;
                Intrinsics.e(it5, "it");
                return ChatUiState.copy$default(it5, null, null, null, null, null, null, null, null, null, ((D.w_2) obj3).f((String) obj2), null, null, false, false, null, false, false, false, false, l2.t_2.j, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2097665, 32767);
            case 10:
                String url = (String) obj;
                Intrinsics.e(url, "url");
                // Only IllegalArgumentException is caught and shown as a toast. Other failures
                // propagate.
                try {
                    ((y0.W_2) obj3).a(url);
                } catch (IllegalArgumentException e) {
                    Toast.makeText((Context) obj2, "링크를 열 수 없습니다.", 0).show();
                }
                return unit;
            case 11:
                String selectedRole = (String) obj;
                Intrinsics.e(selectedRole, "label");
                // Reverse lookup by label. On duplicate labels the first entry in map order wins,
                // and an unknown label throws NoSuchElementException.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj3).entrySet()) {
                    if (Intrinsics.a(entry.getValue(), selectedRole)) {
                        ((N.h0_2) obj2).h(((Number) entry.getKey()).intValue());
                        return unit;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 12:
                String label = (String) obj;
                Intrinsics.e(label, "label");
                // Same reverse lookup as above, storing the key string. An unknown label throws.
                for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) obj3).entrySet()) {
                    if (Intrinsics.a(entry2.getValue(), label)) {
                        ((N.c0_2) obj2).setValue((String) entry2.getKey());
                        return unit;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 13:
                int iIntValue = ((Number) obj).intValue();
                final List itemKeys = (List) obj2;
                final Function1 function1 = (Function1) obj3;
                // The index must be within itemKeys, or get throws IndexOutOfBoundsException.
                return function1.q(itemKeys.get(iIntValue));
            case 14:
                Intrinsics.e((N.J_2) obj, "$this$DisposableEffect");
                androidx.lifecycle.Q_2 lifecycle = (androidx.lifecycle.Q_2) obj3;
                TerminalWebView terminalWebView = (TerminalWebView) obj2;
                final c.f_2 observer = new c.f_2(terminalWebView, 2, lifecycle);
                // The observer is registered now, and the returned object receives the lifecycle
                // and the observer.
                lifecycle.a(observer);
                return new W.g_2(lifecycle, observer, terminalWebView, 1);
            case 15:
                String text = (String) obj;
                Intrinsics.e(text, "it");
                int stateToken = VoiceScreens.stateToken;
                ((N.c0_2) obj3).setValue(text);
                ((N.c0_2) obj2).setValue(Boolean.FALSE);
                return unit;
            case 16:
                i0.d_2 Canvas = (i0.d_2) obj;
                Intrinsics.e(Canvas, "$this$Canvas");
                long nowMillis = ((N.i0_2) obj3).g();
                RollingMaxBuckets buckets = (RollingMaxBuckets) obj2;
                // Elapsed time since the buckets' origin, never negative. Each bucket spans 32
                // units of it. For example, 80 gives bucket 2 and a scroll offset of 16/32, half a
                // bar step.
                long jMaxOfLong = CodexComposables.maxOfLong(nowMillis - buckets.origin, 0L);
                float fU = Canvas.U(4);
                float two = 2;
                float fU2 = Canvas.U(two);
                // Bars are drawn from the right edge leftward, one step of U(4) apart. Each step
                // is one bucket older, and the offset makes the row scroll smoothly between
                // buckets.
                float fD = f0.f_2.d(Canvas.d()) - fU2 / two - jMaxOfLong % 32L * fU / 32L;
                long j2 = jMaxOfLong / 32L;
                while (fD >= 0.0f) {
                    // Level of the newest of the last four buckets still stored, faded by its age.
                    float level = 0.0f;
                    for (int age = 0; age < 4; age++) {
                        long bucketId = j2 - age;
                        // Bucket ids below zero never existed, so the lookback stops there.
                        if (bucketId < 0L) {
                            break;
                        }
                        // The 160 slots form a ring. A slot counts only if it still holds this
                        // exact bucket id, so a slot overwritten by a newer bucket reads as empty.
                        int slot = (int) (bucketId % 160);
                        if (buckets.bucketIds[slot] == bucketId) {
                            // The fade drops by a quarter per bucket of age. Age 0 keeps the full
                            // level and age 3 keeps 25 %.
                            level = (1.0f - age * 0.25f) * buckets.levels[slot];
                            break;
                        }
                    }
                    // The bar is centered vertically and spans the drawable height minus the
                    // stroke width, scaled by level.
                    float halfHeight = (f0.f_2.b(Canvas.d()) - fU2) * 0.5f * level;
                    // A zero-level bar uses the dimmed bar color at 0.48 alpha. The extra 0.1
                    // keeps its length nonzero.
                    i0.d_2.n(Canvas, level > 0.0f ? VoiceScreens.activeBarColor : g0.u_2.b(0.48f, VoiceScreens.barColor), A2.a_2.e(fD, f0.c_2.f(Canvas.C()) - halfHeight), A2.a_2.e(fD, f0.c_2.f(Canvas.C()) + halfHeight + 0.1f), fU2, 1, 480);
                    fD -= fU;
                    j2 += -1L;
                }
                return unit;
            case 17:
                N.J_2 DisposableEffect = (N.J_2) obj;
                o.K_2 holder = (o.K_2) obj3;
                P.d_2 observers = holder.a;
                o.H h = (o.H) obj2;
                // Registration and the flag set to true happen on every entry of the effect.
                observers.b(h);
                holder.b.setValue(Boolean.TRUE);
                return new DisposeTask(holder, 2, h);
            case 18:
                o.k_2 stateEntry = (o.k_2) obj;
                Object current = stateEntry.e.getValue();
                Function2 function2 = (Function2) obj3;
                Object objQ = ((o.n0_2) obj2).b.q(stateEntry.f);
                function2.n(current, objQ);
                return unit;
            case 19:
                N.J_2 DisposableEffect2 = (N.J_2) obj;
                I2.B_2.u((I2.y_2) obj3, null, I2.z_2.UNDISPATCHED, new o.f0_2((o.h0_2) obj2, null), 1);
                return new o.g0_2();
            case 20:
                N.J_2 DisposableEffect3 = (N.J_2) obj;
                o.h0_2 h0Holder = (o.h0_2) obj3;
                X.r_2 listeners = h0Holder.g;
                o.e0_2 e0Entry = (o.e0_2) obj2;
                listeners.add(e0Entry);
                return new DisposeTask(h0Holder, 3, e0Entry);
            case 21:
                x0.G DrawWithCache = (x0.G) obj;
                DrawWithCache.a();
                i0.d_2.M(DrawWithCache, ((g0.E_2) obj3).a, (g0.p_2) obj2, 0.0f, null, 60);
                return unit;
            case 22:
                x0.G DrawWithCache2 = (x0.G) obj;
                DrawWithCache2.a();
                i0.d_2.M(DrawWithCache2, (g0.I) obj3, (g0.p_2) obj2, 0.0f, null, 60);
                return unit;
            case 23:
                Throwable th = (Throwable) obj;
                ((u.l_2) obj3).b((u.k_2) obj2);
                return unit;
            case 24:
                Throwable th2 = (Throwable) obj;
                ((r0.h_2) obj3).a.m((t.h_2) obj2);
                return unit;
            case 25:
                r0.s_2 change = (r0.s_2) obj;
                s0.b_2 velocityTracker = (s0.b_2) obj3;
                p0.g_2.c(velocityTracker, change);
                N.V0_2 compositionLocal = y0.h0_2.q;
                t.L_2 gestureNode = (t.L_2) obj2;
                float maxVelocity = ((y0.S0_2) x0.f_2.i(gestureNode, compositionLocal)).d();
                long maximumVelocity = AppUtilKt.packFloats(maxVelocity, maxVelocity);
                // Both components of the maximum velocity must be positive. Otherwise the value is
                // reported as an error.
                if (!(S0.o_2.b(maximumVelocity) > 0.0f) || !(S0.o_2.c(maximumVelocity) > 0.0f)) {
                    p0.g_2.i("maximumVelocity should be a positive value. You specified=" + S0.o_2.g(maximumVelocity));
                    throw null;
                }
                float maxX = S0.o_2.b(maximumVelocity);
                l1.o_2 xTracker = velocityTracker.a;
                float velocityX = xTracker.b(maxX);
                float maxY = S0.o_2.c(maximumVelocity);
                l1.o_2 yTracker = velocityTracker.b;
                long velocity = AppUtilKt.packFloats(velocityX, yTracker.b(maxY));
                // The samples are cleared after the velocity is read, so the next gesture starts
                // from empty trackers.
                l2.k_2.s0((s0.a_2[]) xTracker.e, null);
                xTracker.d = 0;
                l2.k_2.s0((s0.a_2[]) yTracker.e, null);
                yTracker.d = 0;
                velocityTracker.c = 0L;
                K2.v_2 channel = gestureNode.C;
                if (channel != null) {
                    t.M_2 defaults = t.N_2.a;
                    // NaN components are sent as 0. Nothing is sent when there is no channel.
                    channel.k(new t.u_2(AppUtilKt.packFloats(Float.isNaN(S0.o_2.b(velocity)) ? 0.0f : S0.o_2.b(velocity), !Float.isNaN(S0.o_2.c(velocity)) ? S0.o_2.c(velocity) : f2)));
                }
                return unit;
            case 26:
                long j4 = ((t.s_2) obj).a;
                t.S_2 dragNode = (t.S_2) obj2;
                // The delta's sign is flipped when dragNode.L is set.
                long jJ2 = f0.c_2.j(dragNode.L ? -1.0f : f, j4);
                t.V_2 orientation = dragNode.H;
                t.M_2 defaults2 = t.N_2.a;
                float fF = orientation == t.V_2.Vertical ? f0.c_2.f(jJ2) : f0.c_2.e(jJ2);
                L.t_2 draggableState = ((L.s_2) obj3).a;
                L.r_2 offsetTarget = draggableState.l;
                N.g0_2 offsetState = draggableState.h;
                // The new offset is the current offset plus the drag delta along the orientation's
                // axis, with a NaN current offset taken as 0. It is clamped between the smallest
                // and largest anchor values, and both bounds are NaN when there are no anchors.
                float f4 = (!Float.isNaN(offsetState.g()) ? offsetState.g() : f2) + fF;
                Iterable iterable = (Iterable) draggableState.d().a.values();
                Intrinsics.e(iterable, "<this>");
                Iterator it11 = iterable.iterator();
                Float fValueOf = null;
                if (it11.hasNext()) {
                    float fMin = ((Number) it11.next()).floatValue();
                    while (it11.hasNext()) {
                        fMin = Math.min(fMin, ((Number) it11.next()).floatValue());
                    }
                    fValueOf = Float.valueOf(fMin);
                }
                float fFloatValue = fValueOf != null ? fValueOf.floatValue() : Float.NaN;
                Iterable iterable2 = (Iterable) draggableState.d().a.values();
                Intrinsics.e(iterable2, "<this>");
                Iterator it12 = iterable2.iterator();
                Float fValueOf2 = null;
                if (it12.hasNext()) {
                    float fMax = ((Number) it12.next()).floatValue();
                    while (it12.hasNext()) {
                        fMax = Math.max(fMax, ((Number) it12.next()).floatValue());
                    }
                    fValueOf2 = Float.valueOf(fMax);
                }
                L.r_2.b(offsetTarget, CodexComposables.coerceInFloat(f4, fFloatValue, fValueOf2 != null ? fValueOf2.floatValue() : Float.NaN));
                return unit;
            case 27:
                long j5 = ((t.s_2) obj).a;
                if (((t.z0) obj2).d == t.V_2.Horizontal) {
                    j5 = f0.c_2.a(j5, f2, 1);
                } else {
                    j5 = f0.c_2.a(j5, f2, 2);
                }
                t.z0 scrollLogic = ((t.w0_2) obj3).a;
                // g is set to 1 before either scroll path reads it.
                scrollLogic.g = 1;
                p.s0_2 overscrollEffect = scrollLogic.b;
                if (overscrollEffect != null && (scrollLogic.a.a() || scrollLogic.a.c())) {
                    overscrollEffect.f(j5, scrollLogic.g, scrollLogic.j);
                } else {
                    t.z0.a(scrollLogic, scrollLogic.h, j5, 1);
                }
                return unit;
            case 28:
                ((Number) obj).longValue();
                t.b1_2 b1_2Var = (t.b1_2) obj3;
                float f5 = b1_2Var.e;
                // The accumulated value is reset before being delivered, so each amount is handed
                // on once.
                b1_2Var.e = 0.0f;
                ((Function1) obj2).q(Float.valueOf(f5));
                return unit;
            default:
                N.J_2 DisposableEffect4 = (N.J_2) obj;
                v.y0_2 insetsHolder = (v.y0_2) obj3;
                int i = insetsHolder.t;
                View view = (View) obj2;
                // The inset listener is installed only for the first user. Later entries just
                // raise the count.
                if (i == 0) {
                    int insetsVersion = g1.s_2.a;
                    v.W_2 insetsListener = insetsHolder.u;
                    g1.m_2.u(view, insetsListener);
                    // Insets are requested only when the view is attached. A detached view relies
                    // on the attach listener added next.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    g1.s_2.b(view, insetsListener);
                }
                insetsHolder.t++;
                return new DisposeTask(insetsHolder, 4, view);
        }
    }
}
