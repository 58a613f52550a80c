/*
 * Creates a consultation by serializing the question, request type and optional thread id to JSON
 * and POSTing it to the base URL passed to invoke. The reply is decoded as a ConsultationDto.
 */
package app.chat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ConsultationPost(
    private val repository: ConsultationViewModel,
    private val question: String,
    private val requestType: String,
    private val threadId: String?,
) : suspend (String) -> ConsultationDto {
    override suspend fun invoke(baseUrl: String): ConsultationDto {
        val api = repository.api
        val requestDto = CreateConsultationRequestDto(question, requestType, threadId)
        // Uses the api's shared json instance, not a local one.
        val json = api.json.encodeToString(CreateConsultationRequestDto.serializer(), requestDto)
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url(ApiClient.joinUrl(baseUrl, "/api/consultations"))
            .method("POST", body)
            .build()
        return api.execute(request, ConsultationDto.serializer())
    }
}
