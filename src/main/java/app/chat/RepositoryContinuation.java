package app.chat;

public final class RepositoryContinuation extends q2.c_2 {
    public RemoteClient client;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final RemoteClient repository;

    public RepositoryContinuation(RemoteClient repository, o2.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the high bit of label, keeping the low bits, then re-enters request with this
        // object and null arguments.
        return this.repository.request(null, null, null, null, this);
    }
}
