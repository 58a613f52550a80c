/*
 * Races one request across several addresses. Each address gets a staggered RetryAttempt launched
 * in the given scope, and every attempt reports into one channel. The first success wins;
 * otherwise the kept error is returned once all have reported.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.IOException

class ParallelRequest<T>(
    private val addresses: List<String>,
    private val request: suspend (String) -> T,
) : suspend (CoroutineScope) -> Result<T> {
    override suspend fun invoke(scope: CoroutineScope): Result<T> {
        // Capacity equals the address count, so no attempt ever blocks on send.
        val channel = Channel<Result<T>>(addresses.size)
        val pending = addresses.mapIndexed { index, address ->
            scope.launch(block = RetryAttempt(index, request, address, channel))
        }
        // Only returned as is when addresses is empty, since repeat then runs zero times.
        var lastError: Throwable = IOException("No reachable laptop.")
        return try {
            repeat(addresses.size) {
                val result = channel.receive()
                val error = result.exceptionOrNull()
                if (error == null) {
                    return result
                }
                // A 401 error, once recorded, is not replaced by later failures.
                val current = lastError as? CodedIllegalStateException
                if (current == null || current.code != 401) {
                    lastError = error
                }
            }
            Result.failure(lastError)
        } finally {
            // Cancels the slower attempts after a win, or after any exception.
            pending.forEach { it.cancel() }
            channel.cancel()
        }
    }
}
