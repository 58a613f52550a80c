package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspension frame for ServerConnector.resolveSupervisor. The saved fields carry its locals across
 * a suspension point.
 */
public final class TaskResumeContinuation extends ContinuationImpl {
   public Object resumeValue;
   public int resumeLabel;
   public final ServerConnector source;
   public Object savedValue;
   public String savedTag;
   public String savedName;
   public Object savedState;

   public TaskResumeContinuation(ServerConnector source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.resumeValue = result;
      // Setting the sign bit marks this call as a resume, so resolveSupervisor (internal: JVM name
      // resolveSupervisor$mobile) restores from this
      // frame and the null arguments are placeholders.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.source.resolveSupervisor$mobile(null, null, null, this);
   }
}
