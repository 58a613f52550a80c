package app.core

import app.chat.ParallelRequest
import kotlinx.coroutines.coroutineScope

/**
 * Tries [request] on every address at once, each started 150 ms after the one before, and returns
 * the first success. The other attempts are cancelled then. When all fail, the failure is the last
 * error seen, except that a 401 once seen is kept.
 */
suspend fun <T> firstSuccessful(
    addresses: List<String>,
    request: suspend (String) -> T,
): Result<T> = coroutineScope { ParallelRequest(addresses, request).invoke(this) }
