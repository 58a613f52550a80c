package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension frame for ConsultationViewModel2.connectToServer. The remaining fields keep its
 * locals across suspension.
 */
public final class TaskUpdateContinuation extends ContinuationImpl {
   public Object resumeValue;
   public int resumeLabel;
   public final ConsultationViewModel2 source;
   public String userId;
   public String token;
   public ChatSession payload;
   public ConsultationViewModel2 owner;
   public TaskReadMarker response;
   public long timestamp;

   public TaskUpdateContinuation(ConsultationViewModel2 source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.resumeValue = result;
      // The sign bit marks a resume, so connectToServer reads its state from this frame; the null
      // and 0L arguments are placeholders.
      this.resumeLabel |= Integer.MIN_VALUE;
      return ConsultationViewModel2.connectToServer(this.source, null, null, 0L, this);
   }
}
