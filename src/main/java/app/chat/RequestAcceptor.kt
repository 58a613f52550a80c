/*
 * Resolves one saved submission with the server and applies the returned status. Its files are
 * deleted only when that status is "accepted".
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RequestAcceptor(
    private val service: ConsultationViewModel,
    private val config: ChatUiState,
    private val request: SavedSubmission,
) : suspend (CoroutineScope) -> Unit {

    override
    suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = service.api.resolveRequest(config.serverUrl, request.id, request.scope)
            service.applySubmissionStatus(request, result, null)
            if (result.status == "accepted") service.deleteSubmissionFiles(request)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Failures are ignored.
        } finally {
            // This runs after success, failure and cancellation alike, so the id never stays in
            // inFlightSubmissions once this call ends.
            service.inFlightSubmissions.remove(request.id)
        }
    }
}
