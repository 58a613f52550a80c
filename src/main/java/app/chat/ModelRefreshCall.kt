package app.chat

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ModelRefreshCall(
    private val client: ApiClient,
    private val baseUrl: String,
) : suspend (CoroutineScope) -> AnswerForm {

    /**
     * Sends a POST with an empty body and no media type, and decodes the reply as AnswerForm.
     */
    override
    suspend fun invoke(scope: CoroutineScope): AnswerForm =
        Request.Builder().url(ApiClient.joinUrl(baseUrl, "/api/models/refresh"))
            .method("POST", "".toRequestBody(null))
            .build().let { request ->
                client.execute(request, AnswerForm.serializer())
            }
}
