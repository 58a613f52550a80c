/*
 * Builds and sends a DELETE for one consultation to whichever base URL is passed to invoke,
 * returning nothing.
 */
package app.chat

import okhttp3.Request

class ConsultationDelete(
    private val repository: ConsultationViewModel,
    private val consultationId: String,
) : suspend (String) -> Unit {
    override suspend fun invoke(baseUrl: String) {
        val api = repository.api
        val request = Request.Builder()
            .url(ApiClient.joinUrl(baseUrl, "/api/consultations/$consultationId"))
            .delete()
            .build()
        api.executeIgnoringBody(request)
    }
}
