/*
 * Waits for a job to finish and then returns one permit to the semaphore, unless that job was
 * cancelled.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Semaphore

class ScopedJobRunner(
    private val job: Job,
    private val semaphore: Semaphore,
) : suspend (CoroutineScope) -> Unit {

    override
    suspend operator
    fun invoke(scope: CoroutineScope) {
        try {
            // The finally block also runs if this waiting coroutine is itself cancelled.
            job.join()
        } finally {
            // Released only when the awaited job was not cancelled.
            if (!job.isCancelled)
                semaphore.release()
        }
    }
}
