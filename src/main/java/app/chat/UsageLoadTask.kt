package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the account's usage report for the usage analysis page: the error is cleared first, then
 * the report replaces the shown one, or the failure's message shows.
 */
class UsageLoadTask(
    private val loader: suspend () -> CodexUsageDto,
    private val errorState: MutableState<String?>,
    private val reportState: MutableState<CodexUsageDto?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorState.value = null
        try {
            reportState.value = loader()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errorState.value = error.localizedMessage ?: error.javaClass.simpleName
        }
    }
}
