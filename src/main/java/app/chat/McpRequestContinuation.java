package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.WebSocketListener;

/**
 * Suspension frame for ApiClient.openTerminal (a base address and the socket's listener): the
 * saved fields carry its locals across the ticket request.
 */
public final class McpRequestContinuation extends ContinuationImpl {
  public ApiClient requester;
  public String text;
  public WebSocketListener response;
  public Object result;
  public int label;
  public final ApiClient owner;

  public McpRequestContinuation(ApiClient owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label marks this request call as a resumption carrying result.
    label |= 0x80000000;
    return owner.openTerminal(null, null, this);
  }
}
