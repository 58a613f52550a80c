/*
 * Suspend lambda that sends one HTTP request through the repository's default OkHttp client with
 * authentication headers added, then reads the whole body as text. On success it returns Unit. On
 * a non-successful status it throws a CodedIllegalStateException carrying the repository's error
 * message for that body and the status code. The response is closed on both paths, and the call
 * blocks the thread running invokeSuspend because execute is synchronous.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.io.CloseableKt;

public final class RequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient $repository;
    public final Request $request;

    public RequestCoroutine(ApiClient repository, Request request, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$request = request;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invocation builds a fresh instance through create, so the captured repository and
        // request are reused with the new continuation.
        RequestCoroutine coroutine = (RequestCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RequestCoroutine(this.$repository, this.$request, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resumption is rethrown before any request is sent.
        ResultKt.throwOnFailure(result);
        try {
            return run();
        } catch (java.io.IOException e) {
            // Kotlin has no checked exceptions: the I/O failure reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    private Object run() throws java.io.IOException {
        ApiClient repository = this.$repository;
        Response response = repository.defaultClient.newCall(repository.withAuthHeaders(this.$request, true)).execute();
        try {
            ResponseBody body = response.body();
            String text;
            if (body != null) {
                // string() reads and consumes the entire body. A missing body becomes the empty
                // string below, so errorMessageFor always gets non-null text.
                text = body.string();
            } else {
                text = null;
            }
            if (text == null) {
                text = "";
            }
            if (!response.isSuccessful()) {
                int code;
                // The status code is read once, then passed both to errorMessageFor and into the
                // exception.
                throw new CodedIllegalStateException(repository.errorMessageFor(text, code = response.code()), code);
            }
        } catch (Throwable e) {
            try {
                // closeFinally closes the response and attaches any close failure as suppressed to
                // the exception being rethrown.
                throw e;
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        // The success path closes the response with no cause, so a close failure propagates on its
        // own.
        CloseableKt.closeFinally(response, null);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
