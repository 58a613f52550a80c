package app.chat

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Archives one Codex conversation on the laptop: it leaves the thread list; the reply is not read.
 */
class ArchiveThread(
    private val viewModel: ConsultationViewModel,
    private val threadId: String,
) : suspend (String) -> Unit {
    override suspend fun invoke(baseUrl: String) {
        val request = Request.Builder()
            .url(ApiClient.joinUrl(baseUrl, "/api/threads/$threadId/archive"))
            .method("POST", "".toRequestBody(null))
            .build()
        viewModel.api.executeIgnoringBody(request)
    }
}
