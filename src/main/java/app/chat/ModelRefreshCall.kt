package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ModelRefreshCall(
    private val client: ApiClient,
    private val baseUrl: String,
) : suspend (CoroutineScope) -> JsonObject {

    /**
     * Sends a POST with an empty body and no media type, and decodes the reply as a JSON object.
     */
    override
    suspend fun invoke(scope: CoroutineScope): JsonObject =
        Request.Builder().url(ApiClient.joinUrl(baseUrl, "/api/models/refresh"))
            .method("POST", "".toRequestBody(null))
            .build().let { request ->
                client.execute(request, JsonObject.serializer())
            }
}
