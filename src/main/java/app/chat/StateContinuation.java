/*
 * Resumption frame for ConsultationViewModel.requestWithFallback: invokeSuspend saves the result,
 * sets the high bit of resumeState, and re-enters requestWithFallback with false, null and this
 * frame, returning whatever it returns. The other mutable fields are not set here.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class StateContinuation extends ContinuationImpl {
 public boolean expanded;
 public String title;
 public long timestamp;
 public Object result;
 public Function2 content;
 public int resumeState;
 public final ConsultationViewModel owner;
 public ConsultationViewModel store;

 public StateContinuation(ConsultationViewModel owner, Continuation continuation) {
  super(continuation);
  this.owner = owner;
 }

 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
 public final Object invokeSuspend(Object result) {
  this.result = result;
  this.resumeState = (this.resumeState | 0x80000000);
  Object outcome = this.owner.requestWithFallback(false, null, this);
  return outcome;
 }
}
