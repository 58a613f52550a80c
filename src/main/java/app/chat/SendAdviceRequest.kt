package app.chat

import kotlinx.serialization.KSerializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends one advice of a consultation to Codex, where it runs as a turn of the consultation's
 * conversation. While the session is still the one the send started in (epoch), the thread list is
 * read again and that conversation opened, so the turn shows.
 */
class SendAdviceRequest(
    private val viewModel: ConsultationViewModel,
    private val consultationId: String,
    private val adviceId: String,
    private val epoch: Long,
) : suspend (String) -> ConsultationDto {
    override suspend fun invoke(baseUrl: String): ConsultationDto {
        val api = viewModel.api
        @Suppress("UNCHECKED_CAST")
        val serializer = SendAdviceToCodexRequestDto.Companion.serializer() as KSerializer<SendAdviceToCodexRequestDto>
        val json = api.json.encodeToString(serializer, SendAdviceToCodexRequestDto(adviceId))
        val request = Request.Builder()
            .url(ApiClient.joinUrl(baseUrl, "/api/consultations/$consultationId/send-to-codex"))
            .method("POST", json.toRequestBody("application/json".toMediaType()))
            .build()
        val consultation = api.execute(request, ConsultationDto.serializer())
        val threadId = consultation.threadId
        if (epoch == viewModel.sessionEpoch && threadId != null) {
            viewModel.refresh(threadId)
        }
        return consultation
    }
}
