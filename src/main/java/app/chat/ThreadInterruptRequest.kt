/*
 * Asks the given server to interrupt one thread by sending a POST with an empty body to that
 * thread's interrupt path.
 */
package app.chat

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class ThreadInterruptRequest(private val repo: ConsultationViewModel, private val threadId: String) {
    suspend operator fun invoke(serverUrl: String) {
        repo.api.sendRequest(Request.Builder().url(ApiClient.joinUrl(serverUrl, "/api/threads/$threadId/interrupt")).method("POST", "".toRequestBody(null)).build())
    }
}
