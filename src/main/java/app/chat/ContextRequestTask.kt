/*
 * Posts a context-hub access change: the change is encoded as JSON and sent through the API's
 * thread client, and the decoded status reply is not returned.
 */
package app.chat

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ContextRequestTask(
    private val manager: ConsultationViewModel,
    private val request: HubAccessChange
) {
    suspend operator fun invoke(contextId: String) {
        val api = manager.api
        val jsonPayload = api.json.encodeToString(HubAccessChange.serializer(), request)
        val requestBody = jsonPayload.toRequestBody("application/json".toMediaType())
        api.execute(
            Request.Builder().apply {
                // The contextId passed to invoke is the base that the access path is joined onto.
                url(ApiClient.joinUrl(contextId, "/api/context-hub/access"))
                method("POST", requestBody)
            }.build(),
            ConsultationMcpStatusDto.serializer(),
            api.threadClient
        )
    }
}
