/*
 * Runs one request against one address after an index-scaled delay, then sends the success or
 * failure to the shared channel.
 */
package app.chat

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel

class RetryAttempt<T>(
    private val attemptIndex: Int,
    private val request: suspend (String) -> T,
    private val address: String,
    private val channel: SendChannel<Result<T>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each attempt starts 150 ms after the previous one.
        delay(attemptIndex * 150L)
        val result = try {
            Result.success(request(address))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
        channel.send(result)
    }
}
