package app.core

import app.chat.ParallelRequest
import kotlinx.coroutines.coroutineScope

/**
 * Runs request on all addresses at once and gives the first success, or the failure to report
 * (a 401 wins over later failures). The other requests are cancelled (ParallelRequest).
 */
suspend fun <T> firstSuccessful(addresses: List<String>, request: suspend (String) -> T): Result<T> =
    coroutineScope { ParallelRequest(addresses, request).invoke(this) }
