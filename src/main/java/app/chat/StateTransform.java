/*
 * Builds state-update functions over ChatUiState, with kind choosing one of three rules that
 * compare state fields with targetKey and targetValue. Kind 0 drops matching pending requests from
 * the open thread. Kind 1 passes targetValue back to ChatUiState.copy when both serverUrl and
 * selectedThreadId match. Any other kind swaps the selected thread id. Kinds 0 and 1 return the
 * input state itself when their condition fails, and the last rule always makes a copy.
 */
package app.chat;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateTransform extends Lambda implements Function1 {
    /**
     * The values 0 and 1 pick their own rules, and every other value takes the thread-swap rule.
     */
    public final int kind;
    public final String targetKey;
    public final String targetValue;

    public StateTransform(int i, String targetKey, String targetValue) {
        super(1);
        this.kind = i;
        this.targetKey = targetKey;
        this.targetValue = targetValue;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatUiState chatUiState;
        switch (this.kind) {
            case 0:
                ChatUiState state = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                chatUiState = state;
                ThreadViewDto threadViewDto = state.currentThread;
                // Pending requests whose key equals targetValue are dropped only when the open
                // thread's id equals targetKey. A null thread or a null id leaves the state
                // unchanged.
                if (Intrinsics.areEqual(threadViewDto != null && threadViewDto.thread != null ? threadViewDto.thread.threadId : null, this.targetKey)) {
                    Iterable list = threadViewDto.pendingRequests;
                    // The filter keeps the original order and builds a new list without modifying
                    // pendingRequests. A new copy is built even if no key matches.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list) {
                        if (!Intrinsics.areEqual(((CodexRequestDto) obj2).key, this.targetValue)) {
                            arrayList.add(obj2);
                        }
                    }
                    return ChatUiState.copy(chatUiState, null, null, null, null, null, null, null, ThreadViewDto.copy$default(threadViewDto, null, null, arrayList, null, 55), null, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -129, 32767);
                }
                return chatUiState;
            case 1:
                ChatUiState state2 = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(state2, "state");
                // A copy is made only when serverUrl equals targetKey and selectedThreadId equals
                // targetValue, and targetValue is then passed in the ninth value slot. For
                // example, a matching server with a different thread id returns state2 unchanged.
                return Intrinsics.areEqual(state2.serverUrl, this.targetKey) ? Intrinsics.areEqual(state2.selectedThreadId, this.targetValue) ? ChatUiState.copy(state2, null, null, null, null, null, null, null, null, this.targetValue, null, null, null, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -257, 32767) : state2 : state2;
            default:
                ChatUiState it = (ChatUiState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String str = it.selectedThreadId;
                // When the selected id equals targetKey, it is replaced by targetValue and
                // currentThread is passed as null; otherwise both go to the copy unchanged. For
                // example, with selected id a, targetKey a and targetValue b, the copy gets
                // selected id b and no thread.
                boolean a = Intrinsics.areEqual(str, this.targetKey);
                String str2 = this.targetValue;
                if (a) {
                    str = str2;
                }
                return ChatUiState.copy(it, null, null, null, null, null, null, null, a ? null : it.currentThread, null, null, null, str, false, false, null, false, false, false, false, null, false, null, false, false, null, null, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, -2177, 32767);
        }
    }
}
