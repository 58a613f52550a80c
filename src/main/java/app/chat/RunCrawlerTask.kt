/*
 * Runs a credit task with the fallback attempt and records the outcome in Compose state. On
 * success it stores the result, clears the selection and bumps the counter; on failure it restores
 * a selection and shows the error. The busy flag is cleared either way.
 */
package app.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

private class RunCrawlerTask(
    private val task: suspend (ResetCreditAttempt?) -> ResetCreditError?,
    private val fallback: ResetCreditAttempt,
    private val source: (String?) -> ResetCreditAttempt?,
    private val response: ResetCreditsDto,
    private val resultState: MutableState<ResetCreditError?>,
    private val selectedState: MutableState<ResetCreditAttempt?>,
    private val retryCounter: MutableIntState,
    private val errorMessage: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val refreshed = task(fallback)
            resultState.value = refreshed
            selectedState.value = null
            retryCounter.intValue++
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val fresh = source(response.scope)
            // Uses the passed-in attempt when the source finds none for the response scope.
            selectedState.value = fresh ?: fallback
            errorMessage.value = exception.localizedMessage
                ?: "크레딧 사용 결과를 확인하지 못했습니다."
        } finally {
            busyState.value = false
        }
    }
}
