package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.IOException

class ParallelRequest(
    private val addresses: List<String>,
    private val request: suspend (String) -> SessionDto,
) : suspend (CoroutineScope) -> Result<SessionDto> {
    override suspend fun invoke(scope: CoroutineScope): Result<SessionDto> {
        val channel = Channel<Result<SessionDto>>(addresses.size)
        val pending = addresses.mapIndexed { index, address ->
            scope.launch(block = RetryAttempt(index, request, address, channel))
        }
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
            pending.forEach { it.cancel() }
            channel.cancel()
        }
    }
}
