package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.WebSocketListener;

public final class McpRequestContinuation extends ContinuationImpl {
  public McpRequester requester;
  public String text;
  public WebSocketListener response;
  public Object result;
  public int label;
  public final McpRequester owner;

  public McpRequestContinuation(McpRequester owner, Continuation completion) {
    this.owner = owner;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label marks this request call as a resumption carrying result.
    label |= 0x80000000;
    return owner.request(null, null, this);
  }
}
