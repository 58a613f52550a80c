/*
 * Runs as a coroutine body that asks the view model's state file for a refreshed Gemini API key
 * and returns it. Any exception from refreshKey comes back as an IOException that carries a
 * user-facing message and the original cause.
 */
package app.chat;

import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Gemini API 키를 읽고, 실패하면 IOException으로 감싸는 코루틴
public final class ApiKeyRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsultationViewModel apiKeySource;

    public ApiKeyRefreshCoroutine(ConsultationViewModel apiKeySource, Continuation completion) {
        super(2, completion);
        this.apiKeySource = apiKeySource;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once, so
        // the key is returned directly unless the body throws.
        return ((ApiKeyRefreshCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        return new ApiKeyRefreshCoroutine(apiKeySource, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            // If the coroutine was resumed with a failure, this rethrows it before any key lookup.
            ResultKt.throwOnFailure(object);
            try {
                return apiKeySource.stateFile.refreshKey();
            } catch (Exception exception) {
                throw new IOException("Gemini API 키 관리에서 키를 다시 저장해 주세요.", exception);
            }
        } catch (Throwable throwable) {
            // Rethrows every Throwable unchanged, including the wrapping IOException. The generic
            // cast lets a checked exception leave a method that declares none.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
