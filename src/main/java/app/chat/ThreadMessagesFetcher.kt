package app.chat

import kotlinx.coroutines.coroutineScope
import okhttp3.Request
import okhttp3.Response

internal suspend fun ThreadMessagesFetcher(
    repository: ApiClient,
    baseUrl: String,
    threadId: String,
    maxMessages: Int,
    scope: String?,
): ThreadViewDto {
    val url = ApiClient.joinUrl(
        baseUrl,
        "/api/threads/$threadId?max_messages=$maxMessages&include_goal=true&include_read_marker=true",
    )
    // The cached ETag only applies to the same URL and scope.
    val cached = repository.statusCache?.takeIf { it.url == url && it.scope == scope }
    val builder = Request.Builder()
    builder.url(url)
    // Sent only when a scope is given; the cache check above compares the same scope.
    scope?.let { builder.header("X-Auto-Control-Scope", it) }
    // Makes the request conditional. The cached entry is also given to FetchWithETag, which
    // answers a 304 with it.
    cached?.let { builder.header("If-None-Match", it.etag) }
    val request = repository.withAuthHeaders(builder.build(), true)
    val call = repository.taskClient.newCall(request)
    // FetchWithETag is the response's suspend block (Response) -> view.
    @Suppress("UNCHECKED_CAST")
    val readView = FetchWithETag(cached, repository, url, scope, null) as suspend (Response) -> ThreadViewDto
    // awaitCall runs inside a scope that returns only after its child coroutines finish.
    return coroutineScope {
        awaitCall(call, readView)
    }
}
