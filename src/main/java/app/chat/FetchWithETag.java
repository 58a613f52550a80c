/*
 * Turns one HTTP response for a thread view into a ThreadViewDto, with ETag revalidation. invoke
 * copies this lambda through create with the response attached and runs the body at once. The body
 * returns the cached view on a 304 when a cached entry exists. Otherwise it parses the response
 * and records a new ThreadSnapshot, keyed by url and ownerId, on the repository.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import okhttp3.Response;

public final class FetchWithETag
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * The snapshot this request was made against. It may be null, and it is only read here, never
     * written.
     */
    public final ThreadSnapshot cachedEntry;

    public final ApiClient repository;

    public final String url;

    public final String ownerId;

    public Object response;

    public FetchWithETag(ThreadSnapshot statusCache,
                         ApiClient codexRepository,
                         String str,
                         String str2,
                         Continuation continuation) {
        super(2,
                continuation);
        this.cachedEntry = statusCache;
        this.repository = codexRepository;
        this.url = str;
        this.ownerId = str2;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        FetchWithETag fetchWithETag = (FetchWithETag) create((Response) obj,
                (Continuation) obj2);
        return fetchWithETag.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        FetchWithETag fetchWithETag = new FetchWithETag(this.cachedEntry,
                this.repository,
                this.url,
                this.ownerId,
                continuation);
        // The response is kept on the copy, so each call works on its own response and this
        // instance stays unchanged.
        fetchWithETag.response = obj;
        return fetchWithETag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Response httpResponse = (Response) this.response;
        // 304 Not Modified: reuse the cached view when there is one
        if (httpResponse.code() == 304) {
            ThreadSnapshot statusCache = this.cachedEntry;
            // With no cached entry, a 304 falls through to checkResponse like any other status
            // code.
            if (statusCache != null)
                return statusCache.view;
        }
        ThreadViewDto codexThreadViewDto = (ThreadViewDto) this.repository.checkResponse(httpResponse,
                ThreadViewDto.Companion.serializer(),
                true);
        // Example: an "ETag" header of "abc" stores ThreadSnapshot(url, ownerId, "abc", dto) on
        // the repository. A response without the header sets repository.statusCache to null.
        String etag = httpResponse.header("ETag");
        // Only responses with an ETag can be revalidated later
        if (etag != null)
            this.repository.statusCache = new ThreadSnapshot(this.url,
                    this.ownerId,
                    etag,
                    codexThreadViewDto);
        else
            this.repository.statusCache = null;
        return codexThreadViewDto;
    }
}
