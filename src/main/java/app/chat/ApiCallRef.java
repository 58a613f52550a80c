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
        // Variant 0 forwards to api.submit and any other variant to api.load.
        switch (this.variant) {
            case 0: {
                String str = (String) p1;
                String str2 = (String) p2;
                ThreadAction threadAction = (ThreadAction) p3;
                Continuation continuation = (Continuation) p4;
                ConsultationViewModel conversationViewModel = (ConsultationViewModel) this.receiver;
                // The account id is read when the call runs, not when the reference is bound, so a
                // change of the current account applies to the next call.
                String accountId = conversationViewModel.conversationStore.current().id;
                return conversationViewModel.api.submit(accountId, str, str2, threadAction, continuation);
            }
            default: {
                int firstInt = ((Number) p1).intValue();
                String str = (String) p2;
                int thirdInt = ((Number) p3).intValue();
                Continuation continuation = (Continuation) p4;
                ConsultationViewModel conversationViewModel = (ConsultationViewModel) this.receiver;
                String accountId = conversationViewModel.conversationStore.current().id;
                // Arguments are reordered for load. For example, invoke(20, "c", 5, k) calls
                // load(accountId, "history", 5, 20, "c", k).
                return conversationViewModel.api.load(accountId, "history", thirdInt, firstInt, str, continuation);
            }
        }
    }
}
