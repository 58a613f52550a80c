/*
 * Requests a model refresh for a chat within 20 seconds, swallowing ordinary errors.
 */
package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ConsultationViewModel.delayedFetchJob(chatId: String) {
    try {
        withTimeout(20_000L) {
            api.modelRefreshCall(chatId)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        // Errors other than cancellation are ignored.
    }
}
