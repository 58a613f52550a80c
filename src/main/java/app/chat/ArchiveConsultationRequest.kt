/*
 * Sends a POST that archives one consultation under the given base URL and returns the decoded
 * consultation from the reply.
 */
package app.chat

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Archives one consultation: it leaves the consultation list but is not deleted.
 */
class ArchiveConsultationRequest(
    private val viewModel: ConsultationViewModel,
    private val consultationId: String,
) : suspend (String) -> ConsultationDto {
    override suspend fun invoke(baseUrl: String): ConsultationDto {
        val request = Request.Builder()
            .url(ApiClient.joinUrl(baseUrl, "/api/consultations/$consultationId/archive"))
            .method("POST", ByteArray(0).toRequestBody())
            .build()
        // The reply is decoded with ConsultationDto's serializer.
        return viewModel.api.execute(request, ConsultationDto.serializer())
    }
}
