/*
 * Builds the next ChatUiState once a direct connection has finished loading, as a one-argument
 * function over the current state. The constructor captures the load result, the node ids, the
 * session, the model list and the conversation id. invoke reads the current state and resolves a
 * title. It then decides whether the open thread is kept, picks an info message, and passes all of
 * it to ChatUiState.copy together with the connection's mode and supervisor fields.
 */
package app.chat;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a copy of the given ChatUiState for a loaded direct connection. The input state is
 * never modified.
 */
public final class ChatStateUpdate extends Lambda implements Function1 {
    /**
     * Captured inputs are set once in the constructor and only read by invoke, so one instance can
     * be applied to any number of states.
     */
    public final String $conversationId;
    public final DirectConnectionLoadResult $model;
    public final String $nodeId;
    public final String $previousNodeId;
    public final boolean $reconnect;
    public final SessionDto $session;
    public final List $codexModels;
    public final String $title;

    public ChatStateUpdate(String title, DirectConnectionLoadResult model, String previousNodeId, String nodeId,
            boolean reconnect, SessionDto session, List codexModels, String conversationId) {
        // super(1) sets the function's arity: invoke takes exactly one argument, the current
        // state.
        super(1);
        this.$title = title;
        this.$model = model;
        this.$previousNodeId = previousNodeId;
        this.$nodeId = nodeId;
        this.$reconnect = reconnect;
        this.$session = session;
        this.$codexModels = codexModels;
        this.$conversationId = conversationId;
    }

    @Override
    public final Object invoke(Object o) {
        ChatUiState state = (ChatUiState) o;
        // A null state is rejected here, reported under the parameter name it.
        Intrinsics.checkNotNullParameter(state, "it");
        String title = this.$title;
        String resolvedTitle = title == null ? state.directServerUrl : title;
        DirectConnectionLoadResult model = this.$model;
        // The recent block's unavailableAccounts list is forwarded to copy as it is.
        List recent = model.recent.unavailableAccounts;
        LoadState ready = LoadState.Ready;
        String previousNodeId = this.$previousNodeId;
        String nodeId = this.$nodeId;
        String conversationId = this.$conversationId;
        // The thread shown is kept only when it still belongs to the same node and conversation
        ThreadViewDto currentSession;
        // The thread survives only when conversationId is non-null, the node is unchanged, and
        // the thread's id equals conversationId. A missing thread or summary drops it.
        if (conversationId != null && Intrinsics.areEqual(nodeId, previousNodeId)) {
            currentSession = state.currentThread;
            ThreadSummaryDto snapshot;
            String snapshotId;
            if (currentSession != null && (snapshot = currentSession.thread) != null) {
                snapshotId = snapshot.threadId;
            } else {
                snapshotId = null;
            }
            if (!Intrinsics.areEqual(snapshotId, conversationId)) {
                currentSession = null;
            }
        } else {
            currentSession = null;
        }
        ResolvedConnection connection = model.connection;
        String mode = connection.mode;
        // The message has a priority order: a node change wins, then a reconnect, then the state's
        // current lastInfoMessage. For example, previousNodeId "a" and nodeId "b" pick the first
        // fixed message even when reconnect is true, while equal ids with reconnect false keep the
        // old message.
        String value = !Intrinsics.areEqual(previousNodeId, nodeId)
                ? "\ub178\ud2b8\ubd81\uc5d0 \ub2e4\uc2dc \uc5f0\uacb0\ud588\uc2b5\ub2c8\ub2e4."
                : this.$reconnect ? "Codex \uacc4\uc815 \uc0c1\ud0dc\ub97c \uc0c8\ub85c \uace0\ucce4\uc2b5\ub2c8\ub2e4."
                : state.lastInfoMessage;
        // copy takes its arguments by position, so inserting or reordering one shifts every later
        // field. The loaded connection supplies mode, supervisorStatus and supervisorUrl, ready
        // sets the load state to LoadState.Ready, and the two trailing int constants are passed
        // through unchanged.
        return ChatUiState.copy(state, this.$previousNodeId, resolvedTitle, this.$session,
                this.$codexModels, recent, null, ready, currentSession, null, null, null, this.$conversationId, false,
                false, null, false, false, false, false, null, false, null, false, false, null, null, false, false,
                false, mode, null, null, connection.supervisorStatus, connection.supervisorUrl, null, false, false,
                false, null, false, false, false, false, null, value, 1073739552, 16368);
    }
}
