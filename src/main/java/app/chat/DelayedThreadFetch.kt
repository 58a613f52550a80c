/*
 * Fetches one manifest after a staggered delay and sends the result, success or failure, into a
 * shared channel.
 */
package app.chat

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal class DelayedThreadFetch(
    private val index: Int,
    private val api: ApiClient,
    private val name: String,
    private val sink: Channel<Result<AndroidReleaseSource>>,
) {
    suspend fun run() {
        // Index 0 starts at once, index 1 waits 180 ms and index 2 waits 360 ms. Every later index
        // is capped at 540 ms.
        delay(minOf(index * 180L, 540L))
        val result = try {
            Result.success(AndroidReleaseSource(api.fetchManifest(name), name))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
        sink.send(result)
    }
}
