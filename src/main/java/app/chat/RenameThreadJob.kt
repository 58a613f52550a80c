/*
 * POSTs the new name as JSON to the thread's rename endpoint under the given base URL and decodes
 * the reply as a ThreadSummaryDto.
 */
package app.chat

import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun ConsultationViewModel.renameThreadJob(
        baseUrl: String,
        threadId: String,
        name: String,
    ): ThreadSummaryDto {
        // Encodes to a single-key object such as {"name":"Draft"}.
        val body = api.json.encodeToString(mapOf("name" to name))
            .toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url(ApiClient.resolveUrl(baseUrl, "/api/threads/$threadId/rename"))
            .post(body)
            .build()
        return api.execute(request, ThreadSummaryDto.serializer())
    }
