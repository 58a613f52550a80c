package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import okhttp3.Response;

/**
 * Two-argument suspend lambda. It receives a Response receiver and hands off to config.checkResponse
 * with the stored serializer and force flag.
 */
public final class ConfigSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient config;
    public final boolean force;
    public final KSerializer serializerSource;
    public Object scope;

    public ConfigSuspendLambda(ApiClient apiCore, KSerializer kSerializer, boolean z, Continuation continuation) {
        super(2, continuation);
        this.config = apiCore;
        this.serializerSource = kSerializer;
        this.force = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a Response. Each invoke builds a fresh copy through create, so one
        // instance can run several times.
        return ((ConfigSuspendLambda) create((Response) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.force;
        // The copy keeps config, serializerSource and force, and binds the new continuation.
        ConfigSuspendLambda configSuspendLambda = new ConfigSuspendLambda(this.config, this.serializerSource, z, continuation);
        configSuspendLambda.scope = obj;
        return configSuspendLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        Response receiver = (Response) this.scope;
        // Returns whatever checkResponse returns. This body has no suspension point of its own.
        return this.config.checkResponse(receiver, this.serializerSource, this.force);
    }
}
