/*
 * Races manifest fetches across all URLs and returns the first success. Each URL gets its own
 * staggered fetch, and all fetches write into one channel.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.IOException

internal class UpdateInfoCollector(private val urls: List<String>, private val api: ApiClient) {
    suspend operator fun invoke(scope: CoroutineScope): AndroidReleaseSource {
        // Capacity matches the URL count, so a send never suspends while results wait to be read.
        val results = Channel<Result<AndroidReleaseSource>>(capacity = urls.size)
        val jobs = urls.mapIndexed { index, url ->
            scope.launch {
                DelayedThreadFetch(index, api, url, results).run()
            }
        }
        var lastError: Throwable? = null
        try {
            repeat(jobs.size) {
                val result = results.receive()
                result.getOrNull()?.let { return it }
                lastError = result.exceptionOrNull()
            }
            // Reached when every fetch failed, or right away when there are no URLs. The last
            // failure becomes the cause.
            throw IOException("Could not read update information. Try again or download in browser.", lastError)
        } finally {
            // Cancels fetches still in flight once a result is chosen or all have failed.
            jobs.forEach { it.cancel() }
            results.cancel()
        }
    }
}
