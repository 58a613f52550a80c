package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public RemoteClient client;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final RemoteClient repository;

    public RepositoryContinuation(RemoteClient repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the high bit of label, keeping the low bits, then re-enters request with this
        // object and null arguments.
        return this.repository.request(null, null, null, null, this);
    }
}
