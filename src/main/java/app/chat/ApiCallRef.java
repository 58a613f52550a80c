package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to one of two suspending API calls of {@link ConsultationViewModel}. */
public final class ApiCallRef extends FunctionReferenceImpl implements Function4 {
    public final int variant;

    public ApiCallRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Variant 0 forwards to api.submitThreadRequest and any other variant to api.fetchTaskList.
        switch (this.variant) {
            case 0: {
                String str = (String) p1;
                String str2 = (String) p2;
                CodexAnswerDto threadAction = (CodexAnswerDto) p3;
                Continuation continuation = (Continuation) p4;
                ConsultationViewModel conversationViewModel = (ConsultationViewModel) this.receiver;
                // The server URL is read when the call runs, not when the reference is bound, so a
                // change of the server applies to the next call.
                String accountId = conversationViewModel.conversationStore.getState().serverUrl;
                return conversationViewModel.api.submitThreadRequest(accountId, str, str2, threadAction, continuation);
            }
            default: {
                int firstInt = ((Number) p1).intValue();
                String str = (String) p2;
                int thirdInt = ((Number) p3).intValue();
                Continuation continuation = (Continuation) p4;
                ConsultationViewModel conversationViewModel = (ConsultationViewModel) this.receiver;
                String accountId = conversationViewModel.conversationStore.getState().serverUrl;
                // Arguments are reordered for fetchTaskList. For example, invoke(20, "c", 5, k) calls
                // fetchTaskList(serverUrl, "history", 5, 20, "c", k).
                return conversationViewModel.api.fetchTaskList(accountId, "history", thirdInt, firstInt, str, continuation);
            }
        }
    }
}
