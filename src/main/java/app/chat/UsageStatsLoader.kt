/*
 * Loads usage statistics from statsSource into statsState, reporting any non-cancellation failure
 * as a message in errorState.
 */
package app.chat

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class UsageStatsLoader(
  private val statsSource: suspend () -> CodexUsageDto?,
  private val errorState: MutableState<String?>,
  private val statsState: MutableState<CodexUsageDto?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Both states are reset first, so a failed reload shows no stale statistics or error.
    errorState.value = null
    statsState.value = null
    try {
      statsState.value = statsSource()
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      errorState.value = error.localizedMessage ?: "사용 통계를 불러오지 못했습니다."
    }
  }
}
