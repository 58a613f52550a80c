package app.chat;

public final class GatewayContinuation extends q2.c_2 {
 public Object result;
 public int resumeState;
 public final RemoteClient repository;

 public GatewayContinuation(RemoteClient repository, o2.d_2 continuation) {
  super(continuation);
  this.repository = repository;
 }

 @Override // q2.c_2
 public final Object u(Object result) {
  this.result = result;
  // The high bit is set before checkForUpdates is re-entered with this same object and its stored
  // result.
  this.resumeState = (this.resumeState | 0x80000000);
  return this.repository.checkForUpdates(null, this);
 }
}
