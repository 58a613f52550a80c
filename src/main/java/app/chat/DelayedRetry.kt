/*
 * Runs one thread fetch under the generation it started with. Cancellation is rethrown so the
 * scope can stop. Other errors are reported only while no newer request has replaced that
 * generation.
 */
package app.chat

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class DelayedRetry(
    private val repo: ConsultationViewModel,
    private val projectId: String,
    private val appName: String,
    private val generation: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repo.fetchThread(projectId, appName, generation)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            if (generation == repo.requestEpoch) repo.reportError(error)
        }
    }
}
