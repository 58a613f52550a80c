/*
 * Runs a one-shot coroutine body that compares the epoch it was created with to the view model's
 * current socketEpoch. Only when they match does it clear retryCount, mark the conversation store
 * online, request a refresh and resume pending submissions. A task created for an earlier epoch
 * therefore returns without touching any state.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long startTime;
    public final ConsultationViewModel chatState;

    public ChatResetCoroutine(long startTime, ConsultationViewModel conversationViewModel, Continuation continuation) {
        super(2, continuation);
        this.startTime = startTime;
        this.chatState = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation through create and runs it at once.
        // The body has no suspension points, so it finishes within this one call.
        return ((ChatResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both captured fields are copied, so the new instance checks the same epoch against the
        // same view model.
        return new ChatResetCoroutine(this.startTime, this.chatState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ConsultationViewModel conversationViewModel = this.chatState;
        long currentEpoch = conversationViewModel.socketEpoch;
        long startTime = this.startTime;
        Unit unit = Unit.INSTANCE;
        if (startTime != currentEpoch) {
            return unit;
        }
        // Reached only when the epochs match. The retry counter is reset before the store is
        // marked online and before the refresh and the pending submissions start.
        conversationViewModel.retryCount = 0;
        conversationViewModel.conversationStore.applyChange(ChatLambdas.markOnline);
        conversationViewModel.requestRefresh(true);
        conversationViewModel.resumePendingSubmissions();
        return unit;
    }
}
