package app.chat;

public final class McpRequestContinuation extends q2.c_2 {
  public McpRequester requester;
  public String text;
  public Z2.F_2 response;
  public Object result;
  public int label;
  public final McpRequester owner;

  public McpRequestContinuation(McpRequester owner, o2.d_2 completion) {
    this.owner = owner;
    super(completion);
  }

  @Override
  public final Object u(Object result) {
    this.result = result;
    // The top bit of label marks this request call as a resumption carrying result.
    label |= 0x80000000;
    return owner.request(null, null, this);
  }
}
