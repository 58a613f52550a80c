package app.chat;

public final class StateContinuation extends q2.c_2 {
 public boolean expanded;
 public String title;
 public long timestamp;
 public Object result;
 public x2.e_2 content;
 public int resumeState;
 public final ConsultationViewModel owner;
 public ConsultationViewModel store;

 public StateContinuation(ConsultationViewModel owner, o2.d_2 continuation) {
  super(continuation);
  this.owner = owner;
 }

 @Override // q2.c_2
 public final Object u(Object result) {
  this.result = result;
  // The high bit of resumeState is set, then requestWithFallback is re-entered with this object so
  // the call continues with the stored result.
  this.resumeState = (this.resumeState | 0x80000000);
  Object outcome = this.owner.requestWithFallback(false, null, this);
  return outcome;
 }
}
