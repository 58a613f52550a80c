/*
 * Carries the suspension state for ApiClient.updateTaskManagement. The client, three string
 * fields, result and label hold values between suspensions. invokeSuspend re-enters that method
 * with this object as its continuation.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public ApiClient client;
    public String first;
    public String second;
    public String third;
    public Object result;
    public int label;
    public final ApiClient repository;

    public RepositoryContinuation(ApiClient repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and all four arguments are passed as null.
        // On this path updateTaskManagement must take what it needs from this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateTaskManagement(null, null, null, null, this);
    }
}
