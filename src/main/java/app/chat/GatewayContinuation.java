/*
 * Resumption frame for ApiClient.checkForUpdates: invokeSuspend stores the delivered result, sets
 * the high bit of resumeState, and calls checkForUpdates again with a null first argument and this
 * frame, returning its result.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatewayContinuation extends ContinuationImpl {
 public Object result;
 public int resumeState;
 public final ApiClient repository;

 public GatewayContinuation(ApiClient repository, Continuation continuation) {
  super(continuation);
  this.repository = repository;
 }

 @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
 public final Object invokeSuspend(Object result) {
  this.result = result;
  this.resumeState = (this.resumeState | 0x80000000);
  return this.repository.checkForUpdates(null, this);
 }
}
