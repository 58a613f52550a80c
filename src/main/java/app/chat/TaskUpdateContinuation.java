package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension frame for ConsultationViewModel.fetchThread (connectToServer). The remaining fields keep its
 * locals across suspension.
 */
public final class TaskUpdateContinuation extends ContinuationImpl {
   public Object resumeValue;
   public int resumeLabel;
   public final ConsultationViewModel source;
   public String userId;
   public String token;
   public SessionDto payload;
   public ConsultationViewModel owner;
   public TaskReadMarker response;
   public long timestamp;

   public TaskUpdateContinuation(ConsultationViewModel source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.resumeValue = result;
      // The sign bit marks a resume, so fetchThread reads its state from this frame; the null
      // and 0L arguments are placeholders.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.source.fetchThread(null, null, 0L, this);
   }
}
