package app.chat

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Enqueues [call] and suspends until its response arrives, then hands the response to [block] and
 * closes it afterwards. Cancelling the coroutine cancels the call; a response that arrives after
 * the cancellation is closed unread.
 */
internal suspend fun <T> awaitCall(call: Call, block: suspend (Response) -> T): T {
    val response =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        continuation.resume(response) { _, value, _ -> value.close() }
                    }
                },
            )
        }
    return response.use { block(it) }
}
