/*
 * Runs a suspend action with a fixed key as a coroutine block and mirrors its outcome in two
 * Compose states. A thrown failure sets onSuccess to true, and flag is cleared on every exit.
 */
package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class FlagToggleTask(
    private val inner: suspend (String?) -> Unit,
    private val key: String?,
    private val onSuccess: MutableState<Boolean>,
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            inner(key)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the scope still ends, yet finally resets flag first.
            throw error
        } catch (_: Exception) {
            onSuccess.value = true
        } finally {
            flag.value = false
        }
    }
}
