/*
 * Builds a one-argument reducer that takes a ChatUiState and returns an updated copy, with the
 * branch fixed by whichever constructor was used. Branch 0 applies an incoming message to a
 * thread: it finds or creates the summary and view, rebuilds the summary, appends the message and
 * puts the thread at the front of the list. Branch 1 replaces the session only while the view
 * model's sessionEpoch still equals the captured value; otherwise the state keeps its existing
 * session. source and target are stored as Object and cast according to branch, so each must come
 * from the matching constructor.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ThreadStateLambda extends Lambda implements Function1 {
    /**
     * The message constructor sets 0 and the session constructor sets 1. invoke treats every value
     * other than 0 as the session case.
     */
    public final int branch;
    public final long timestamp;
    public final Object source;
    public final Object target;

    /**
     * Replaces the session, but only while the view model's session epoch still equals the given
     * timestamp.
     */
    public ThreadStateLambda(long timestamp, ConsultationViewModel source, SessionDto target) {
        super(1);
        this.branch = 1;
        this.timestamp = timestamp;
        this.source = source;
        this.target = target;
    }

    /**
     * Applies a message to the thread identified by source, updating or creating the thread summary and view.
     */
    public ThreadStateLambda(String source, MessageDto message, long timestamp) {
        super(1);
        this.branch = 0;
        this.source = source;
        this.target = message;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                ChatUiState state = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                long localTimestamp = this.timestamp;
                MessageDto incoming = (MessageDto) this.target;
                String threadId = (String) this.source;
                ThreadViewDto currentThread = state.currentThread;
                ThreadSummaryDto summary;
                // The open thread's summary is reused only when its threadId equals the message's
                // thread id. Otherwise a new summary is built from the message text and timestamp,
                // taking its name from the open thread's summary if there is one.
                findSummary: {
                    if (currentThread != null) {
                        summary = currentThread.thread;
                        if (summary != null) {
                            if (!Intrinsics.areEqual(summary.threadId, threadId)) {
                                summary = null;
                            }
                            if (summary != null) {
                                break findSummary;
                            }
                        }
                    }
                    ThreadSummaryDto currentSummary;
                    String name;
                    if (currentThread != null && (currentSummary = currentThread.thread) != null) {
                        name = currentSummary.name;
                    } else {
                        name = null;
                    }
                    summary = new ThreadSummaryDto(threadId, name, incoming.text, "active", true, Long.valueOf(localTimestamp), 3696);
                }
                ThreadViewDto threadView = null;
                findView: {
                    if (currentThread != null) {
                        // The open view is kept only when it shows the same thread; otherwise a
                        // new view with empty lists is built around the summary.
                        if (Intrinsics.areEqual(currentThread.thread.threadId, threadId)) {
                            threadView = currentThread;
                        }
                        if (threadView != null) {
                            break findView;
                        }
                    }
                    threadView = new ThreadViewDto(summary, EmptyList.INSTANCE, EmptyList.INSTANCE, 56);
                }
                String preview = incoming.text;
                Long startedAt = summary.workingStartedAtUnix;
                // Example: if the summary has no workingStartedAtUnix and timestamp is 500, the
                // rebuilt summary starts working at 500. An existing start time of 300 would be
                // kept instead.
                Long workingStartedAt = startedAt != null ? startedAt.longValue() : localTimestamp;
                String summaryThreadId = summary.threadId;
                Intrinsics.checkNotNullParameter(summaryThreadId, "threadId");
                Intrinsics.checkNotNullParameter(preview, "preview");
                String name = summary.name;
                Long createdAtUnix = summary.createdAtUnix;
                Long updatedAtUnix = summary.updatedAtUnix;
                String activeTurnId = summary.activeTurnId;
                int pendingRequestCount = summary.pendingRequestCount;
                boolean waitingForResponse = summary.waitingForResponse;
                // The rebuilt summary always gets "active", the message text as preview, true, the
                // kept start time and then null. Name, timestamps, turn, request count and waiting
                // flag come from the old summary.
                ThreadSummaryDto updatedSummary = new ThreadSummaryDto(summaryThreadId, name, preview, "active", updatedAtUnix, createdAtUnix, activeTurnId, true, workingStartedAt, null, pendingRequestCount, waitingForResponse);
                // CollectionsKt.plus returns a new list with the message at the end, so the
                // message list in the previous view object is left unchanged.
                ThreadViewDto updatedView = ThreadViewDto.copy$default(threadView, updatedSummary, CollectionsKt.plus(threadView.messages, incoming), null, null, 60);
                // The updated summary is wrapped in a one-element list so it can be placed ahead
                // of the filtered remaining threads.
                List updatedThread = CollectionsKt.listOf(updatedSummary);
                ArrayList otherThreads = new ArrayList();
                // The updated thread goes first; its old entry and the local placeholder are dropped
                for (Object otherThread : state.threads) {
                    ThreadSummaryDto otherThreadSummary = (ThreadSummaryDto) otherThread;
                    if (Intrinsics.areEqual(otherThreadSummary.threadId, threadId) || Intrinsics.areEqual(otherThreadSummary.threadId, "pending-local-thread")) {
                        continue;
                    }
                    otherThreads.add(otherThread);
                }
                // ChatUiState.copy receives the reordered thread list, the updated view and the
                // thread id taken from source.
                return ChatUiState.copy(state, null, null, null, CollectionsKt.plus(updatedThread, otherThreads), null, null, null,
                        updatedView, null, null, null, (String) this.source, false, false, null, false, false, false,
                        false, null, false, null, false, false, null, null, false, false, false, null, null, null, null,
                        null, null, false, false, false, null, false, false, false, false, null, null, -2185, 32767);
            }
            default: {
                ChatUiState state2 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(state2, "it");
                long currentEpoch = ((ConsultationViewModel) this.source).sessionEpoch;
                // Example: if the captured timestamp is 4 and sessionEpoch is still 4, the new
                // session is used. If sessionEpoch has moved on to 5, state2.session is kept.
                SessionDto refreshedSession = this.timestamp == currentEpoch ? (SessionDto) this.target : state2.session;
                return ChatUiState.copy(state2, null, null, refreshedSession, null, null, null, null, null, null, null,
                        null, null, false, false, null, false, false, false, false, null, false, null, false, false,
                        null, null, false, false, false, null, null, null, null, null, null, false, false, false, null,
                        false, false, false, false, null, null, -5, 31743);
            }
        }
    }
}
