/*
 * Uploads a recorded audio file as a multipart form to the transcription endpoint and decodes the
 * reply. Optional parts are added only when set: the joined terms, a profile flag and a non-blank
 * thread id.
 */
package app.chat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class TranscribeAudioJob(
    private val service: ConsultationViewModel,
    private val audioFile: File,
    private val threadId: String?,
    private val terms: List<String>,
    private val komixProfile: Boolean,
) {
    suspend operator fun invoke(
        baseUrl: String,
    ): VoiceTranscriptionResponseDto {
        val api = service.api
        val form = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        // All terms go in one field, one per line, so a and b are sent as a, newline, b.
        if (terms.isNotEmpty()) form.addFormDataPart("terms", terms.joinToString("\n"))
        if (komixProfile) form.addFormDataPart("profile", "komix")
        if (!threadId.isNullOrBlank()) form.addFormDataPart("thread_id", threadId)
        form.addFormDataPart("file", audioFile.name, audioFile.asRequestBody("audio/mp4".toMediaType()))
        val request = Request.Builder()
            .url(ApiClient.resolveUrl(baseUrl, "/api/audio/transcribe"))
            .post(form.build())
            .build()
        return api.execute(request, VoiceTranscriptionResponseDto.serializer())
    }
}
