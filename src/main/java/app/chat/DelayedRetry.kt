package app.chat

import java.util.concurrent.CancellationException

private class DelayedRetry(
    private val repo: ConsultationViewModel,
    private val projectId: String,
    private val appName: String,
    private val generation: Long,
) {
    suspend operator fun invoke() {
        try {
            repo.fetchThread(projectId, appName, generation)
        } catch (error: Exception) {
            // Cancellation is rethrown; other errors are reported only while generation still
            // matches requestEpoch.
            if (error is CancellationException) throw error
            if (generation == repo.requestEpoch) repo.reportError(error)
        }
    }
}
